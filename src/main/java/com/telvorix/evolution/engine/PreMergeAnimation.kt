/*
 * Builds the size animations around a merge. One grows a sprite by GROW_AMOUNT, and the other
 * brings it back to an original width and height. Both run on a time updater of ANIMATION_TIME and
 * change only size.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

class PreMergeAnimation private constructor() {
    companion object {
        private const val ANIMATION_TIME = 100L
        private const val GROW_AMOUNT = 1.1

        operator fun invoke(spriteDim: Dimension): AnimationData {
            // Width and height are rounded to the nearest int, so a 50x33 sprite grows to 55x36,
            // since 36.3 rounds down.
            val endDim = BaseDimension(
                0,
                0,
                width = (spriteDim.width * GROW_AMOUNT).roundToInt(),
                height = (spriteDim.height * GROW_AMOUNT).roundToInt()
            )
            val updater = AnimationUpdater.Time(ANIMATION_TIME)
            val transformer = AnimationTransformer.SizeOnly(spriteDim, endDim)
            return AnimationData.Base(
                updater = updater, transformer = transformer
            )
        }

        fun removePreMergeAnimation(spriteDim: Dimension, originalDim: Dimension): AnimationData {
            // Starts from the sprite's current size, whatever it is, rather than from the grown
            // size. It ends at originalDim's width and height, so the caller must pass the size
            // from before the grow.
            val endDim =
                BaseDimension(0, 0, width = originalDim.width, height = originalDim.height)
            val updater = AnimationUpdater.Time(ANIMATION_TIME)
            val transformer = AnimationTransformer.SizeOnly(spriteDim, endDim)
            return AnimationData.Base(
                updater = updater, transformer = transformer
            )
        }
    }
}

/*
 * Builds a grow animation for a sprite: the sprite's box becomes a square sized from the screen
 * width, is placed with centerOn against the starting box, and a Linear transformer runs from the
 * start box to that square under a time-based updater of GROW_TIME.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension
import kotlin.math.roundToInt

class SunRaysSpriteAnimationType : AnimationType(AnimationSubject.AnimateSprite) {

    override fun createAnimation(
        endDimOfObject: Dimension,
        spriteDim: Dimension,
        screenDimension: Dimension,
    ): AnimationData {
        val endSpriteDim: MutableDimension = spriteDim.mutableCopy().apply {
            // Only the screen width sets the side, so the result is always square; for example, a
            // width of 1080 gives 1080 * 1.2 = 1296.
            val newSize = (screenDimension.width * SIZE).roundToInt()
            set(width = newSize, height = newSize)
            centerOn(spriteDim)
        }

        return AnimationData.Base(
            updater = AnimationUpdater.Time(GROW_TIME),
            transformer = AnimationTransformer.Linear(spriteDim, endSpriteDim),
        )
    }

    companion object {
        private const val GROW_TIME: Long = 400
        private const val SIZE = 1.2F
    }
}

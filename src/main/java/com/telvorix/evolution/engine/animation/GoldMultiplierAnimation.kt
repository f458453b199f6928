/*
 * Builds a one-off effect for a sprite. Its size changes from the sprite's own dimension to one
 * 2.5 times larger, anchored at the origin, while its alpha fades from 1 to 0. Both parts use the
 * same DURATION and are wrapped in one AnimationData.Merge.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

internal class GoldMultiplierAnimation private constructor() {

    companion object {
        private const val GROW: Float = 2.5f
        const val DURATION: Long = 1500L

        fun createAnimation(spriteDimension: Dimension): AnimationData {
            val width = (spriteDimension.width * GROW).roundToInt()
            val height = (spriteDimension.height * GROW).roundToInt()
            // The end box always sits at (0, 0), so a 40x20 sprite ends as 100x50 at the origin
            // whatever its starting position.
            val endDim = BaseDimension(0, 0, width, height)
            return AnimationData.Merge(
                listOf(
                    AnimationData.Base(
                        AnimationUpdater.Time(DURATION),
                        AnimationTransformer.SizeOnly(spriteDimension, endDim)
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(DURATION),
                        AnimationTransformer.Alpha(1f, 0f)
                    )
                )
            )
        }
    }
}

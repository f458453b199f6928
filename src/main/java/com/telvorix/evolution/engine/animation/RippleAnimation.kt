/*
 * Builds a ripple as a Merge of two Base segments, each lasting ANIMATION_DURATION. One is a
 * StabilizedSize change from a box centred on the source to END_WIDTH of the screen width, keeping
 * the source's aspect ratio. The other is an alpha fade from 1 to 0.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

class RippleAnimation private constructor() {
    companion object {
        const val ANIMATION_DURATION = 5500L
        private const val END_WIDTH = 0.6f
        fun createAnimation(
            dimension: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            // Scales the source's aspect ratio to the screen width. A 200 × 100 source on a
            // 1000-wide screen gives 500, so the end size after END_WIDTH is 600 × 300.
            val endHeight =
                (screenDimension.width.toFloat() * dimension.height / dimension.width).roundToInt()
            // Starts from a default BaseDimension positioned by centerOn with the source
            // dimension.
            val centeredStart = BaseDimension().apply {
                centerOn(dimension)
            }
            return AnimationData.Merge(
                listOf(
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(ANIMATION_DURATION),
                        transformer = AnimationTransformer.StabilizedSize(
                            start = centeredStart,
                            end = BaseDimension(
                                width = (screenDimension.width * END_WIDTH).toInt(),
                                height = (endHeight * END_WIDTH).toInt(),
                                left = 0,
                                top = 0
                            )
                        )
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(ANIMATION_DURATION),
                        transformer = AnimationTransformer.Alpha(startAlpha = 1f, endAlpha = 0f)
                    )
                )
            )
        }
    }
}

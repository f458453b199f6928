/*
 * Builds an airship animation over one Viewport progress range, from START to STOP. In a Merge, a
 * curve step moves the object from its dimension to a smaller top and a larger left. At the same
 * time, a two-step Chain sizes it from 80 percent up to full size at MIDPOINT and back down to 80
 * percent by STOP.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension

class RoundAirshipAnimation private constructor() {
    companion object {
        private const val LEFT = 0.3f
        private const val TOP = 2.25f
        private const val SMALL = 0.8f
        private const val START = 6.2f
        private const val MIDPOINT = 6.6f
        private const val STOP = 7.0f

        private val curve = listOf(
            Point(0.7, -0.08)
        )

        fun createAnimation(
            dimension: Dimension,
            screenDimension: Dimension
        ): AnimationData {
            // Both offsets scale with screen width, including the vertical one. On a
            // 1000-pixel-wide screen, an object at left 100, top 3000 ends its curve at left 400,
            // top 750.
            val endingDimension = dimension.mutableCopy()
            endingDimension.set(
                left = (screenDimension.width * LEFT + dimension.left).toInt(),
                top = (dimension.top - screenDimension.width * TOP).toInt(),
            )

            // shrinkSize has only width and height. For a 200 x 100 object it is 160 x 80.
            val shrinkSize = BaseDimension(
                width = (dimension.width * SMALL).toInt(),
                height = (dimension.height * SMALL).toInt()
            )

            // MIDPOINT lies exactly halfway between START and STOP. The growing and shrinking
            // steps therefore each take half of the curve's progress span, and the size is back at
            // shrinkSize when the curve ends.
            return AnimationData.Merge(
                listOf(
                    // main curve
                    AnimationData.Base(
                        updater = AnimationUpdater.Viewport(
                            startProgress = START,
                            endProgress = STOP
                        ),
                        transformer = AnimationTransformer.Curve(
                            startDimension = dimension,
                            endDimension = endingDimension,
                            controlPoints = curve
                        ),
                    ),

                    // series of shrinking and growing
                    AnimationData.Chain(
                        listOf(
                            AnimationData.Base(
                                updater = AnimationUpdater.Viewport(
                                    startProgress = START,
                                    endProgress = MIDPOINT
                                ),
                                transformer = AnimationTransformer.SizeOnly(
                                    startDimension = shrinkSize,
                                    endDimension = dimension
                                )
                            ),
                            AnimationData.Base(
                                updater = AnimationUpdater.Viewport(
                                    startProgress = MIDPOINT,
                                    endProgress = STOP
                                ),
                                transformer = AnimationTransformer.SizeOnly(
                                    startDimension = dimension,
                                    endDimension = shrinkSize
                                )
                            )
                        )
                    )
                )
            )
        }
    }
}

/*
 * Builds a blinking animation. A segment of duration 1 sets depth from the object's height. A
 * Looping Chain then fades alpha from 0 to 1 over 800, holds at 1 for 200, fades back to 0 over
 * 800 and holds at 0 for 200, giving a cycle of 2000. The private constructor leaves the companion
 * factory as the only entry point.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension

class PowerBoltAlphaAnimation private constructor() {

    companion object {
        /**
         * Only the height of endDimOfObject is read. It serves as both start and end depth, so
         * depth is the same constant across that first one-unit segment.
         */
        fun createAnimation(endDimOfObject: Dimension): AnimationData =
            AnimationData.Chain(
                listOf(
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(duration = 1),
                        transformer = AnimationTransformer.Depth(
                            startDepth = endDimOfObject.height,
                            endDepth = endDimOfObject.height
                        )
                    ),
                    AnimationData.Looping(
                        animation = AnimationData.Chain(
                            listOf(
                                AnimationData.Base(
                                    updater = AnimationUpdater.Time(800L),
                                    transformer = AnimationTransformer.Alpha(
                                        startAlpha = 0f,
                                        endAlpha = 1f
                                    )
                                ),
                                AnimationData.Base(
                                    updater = AnimationUpdater.Time(200L),
                                    transformer = AnimationTransformer.Alpha(
                                        startAlpha = 1f,
                                        endAlpha = 1f
                                    )
                                ),
                                AnimationData.Base(
                                    updater = AnimationUpdater.Time(800L),
                                    transformer = AnimationTransformer.Alpha(
                                        startAlpha = 1f,
                                        endAlpha = 0f
                                    )
                                ),
                                AnimationData.Base(
                                    updater = AnimationUpdater.Time(200L),
                                    transformer = AnimationTransformer.Alpha(
                                        startAlpha = 0f,
                                        endAlpha = 0f
                                    )
                                ),
                            )
                        )
                    )
                )
            )
    }
}

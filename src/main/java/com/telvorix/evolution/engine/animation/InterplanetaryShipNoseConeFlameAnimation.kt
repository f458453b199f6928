/*
 * Drives the nose cone flame along the nose cone's own path, including the final move to location
 * factor 2, and fades the flame in as that move begins. This file's prelaunch phase has no
 * fade-in, so the merged flame fade is the only alpha change anywhere in this animation.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension

class InterplanetaryShipNoseConeFlameAnimation private constructor() {
    companion object {
        fun createAnimation(originDimension: Dimension, screenDimension: Dimension): AnimationData {
            val prelaunch = createPrelaunchAnimation(originDimension)
            val firstStage = InterplanetaryShipBodyAnimation.createFirstStageAnimation(originDimension, screenDimension)
            val secondStage = InterplanetaryShipBodyAnimation.createSecondStageAnimation(originDimension, screenDimension)

            // Uses the same start and stop as InterplanetaryShipNoseConeAnimation. Keeping the two
            // files in step keeps the flame on the cone.
            val start = InterplanetaryShipBodyAnimation.createSecondStageDim(originDimension, screenDimension)
            val stop = start.mutableCopy().apply {
                set(
                    InterplanetaryShip.calculateHorizonalPos(screenDimension, InterplanetaryShipBodyAnimation.NOSE_CONE_END_LOC),
                    InterplanetaryShip.calculateVerticalPos(originDimension, screenDimension, InterplanetaryShipBodyAnimation.NOSE_CONE_END_LOC)
                )
            }

            val noseConeInvisibleAnimation = AnimationData.Base(
                updater = AnimationUpdater.Viewport(InterplanetaryShipBodyAnimation.SECOND_STAGE_END,
                    InterplanetaryShipBodyAnimation.NOSE_CONE_END),
                transformer = (AnimationTransformer.Linear(start, stop))
            )

            // Alpha goes from 0 to 1 between about 3.071 and 3.086, so the flame reaches full
            // strength 0.015 after the final move begins.
            val flameAnimation = AnimationData.Base(
                AnimationUpdater.Viewport(
                    InterplanetaryShipBodyAnimation.SECOND_STAGE_END,
                    FLAME_ANIMATION_END
                ),
                AnimationTransformer.Alpha(0f, 1f)
            )

            return AnimationData.Merge(
                listOf(
                    AnimationData.Chain(
                        listOf(
                            prelaunch,
                            firstStage,
                            secondStage,
                            noseConeInvisibleAnimation
                        )
                    ), flameAnimation
                )
            )
        }

        /**
         * Holds the shrunken size over 3.001–3.011, like the body's prelaunch phase but without
         * the merged Alpha, so the flame does not fade in along with the hull.
         */
        fun createPrelaunchAnimation(originDimension: Dimension): AnimationData {
            val linearStartStop = InterplanetaryShipBodyAnimation.createPrelaunchDim(originDimension)
            return AnimationData.Base(
                AnimationUpdater.Viewport(
                    InterplanetaryShipBodyAnimation.PRELAUNCH_START,
                    InterplanetaryShipBodyAnimation.PRELAUNCH_END
                ),
                AnimationTransformer.Linear(linearStartStop, linearStartStop)
            )
        }

        const val FLAME_ANIMATION_END = 3.086f
    }
}

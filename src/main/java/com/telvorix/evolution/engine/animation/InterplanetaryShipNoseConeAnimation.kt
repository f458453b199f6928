/*
 * Follows the body through its first three phases, then swaps the body's third phase for a longer
 * move of its own. From about 3.071 on, the nose cone's path therefore departs from the hull's.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension

class InterplanetaryShipNoseConeAnimation private constructor() {
    companion object {
        fun createAnimation(originDimension: Dimension, screenDimension: Dimension): AnimationData {
            val prelaunch = InterplanetaryShipBodyAnimation.createPrelaunchAnimation(originDimension)
            val firstStage = InterplanetaryShipBodyAnimation.createFirstStageAnimation(originDimension, screenDimension)
            val secondStage = InterplanetaryShipBodyAnimation.createSecondStageAnimation(originDimension, screenDimension)

            // Starting from the second-stage dimension picks up exactly where the shared chain
            // stops. The stop keeps that full origin size and changes only the position, to
            // location factor NOSE_CONE_END_LOC (2).
            val start = InterplanetaryShipBodyAnimation.createSecondStageDim(originDimension, screenDimension)
            val stop = start.mutableCopy().apply {
                set(
                    InterplanetaryShip.calculateHorizonalPos(screenDimension, InterplanetaryShipBodyAnimation.NOSE_CONE_END_LOC),
                    InterplanetaryShip.calculateVerticalPos(originDimension, screenDimension, InterplanetaryShipBodyAnimation.NOSE_CONE_END_LOC)
                )
            }

            // Runs from about 3.071 to about 3.671, a window of 0.6, six times as long as the
            // body's third phase.
            val noseConeInvisibleAnimation = AnimationData.Base(
                updater = AnimationUpdater.Viewport(InterplanetaryShipBodyAnimation.SECOND_STAGE_END,
                    InterplanetaryShipBodyAnimation.NOSE_CONE_END),
                transformer = (AnimationTransformer.Linear(start, stop))
            )

            return AnimationData.Chain(listOf(
                prelaunch,
                firstStage,
                secondStage,
                noseConeInvisibleAnimation
            ))
        }
    }
}

/*
 * Runs the body flame through the same four-phase body chain so it follows the hull, and merges in
 * a separate fade that switches the flame off early in the third phase.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension

class InterplanetaryShipBodyFlameAnimation private constructor(){
    companion object {
        fun createAnimation(originDimension: Dimension, screenDimension: Dimension): AnimationData {
            val prelaunch = InterplanetaryShipBodyAnimation.createPrelaunchAnimation(originDimension)
            val firstStage = InterplanetaryShipBodyAnimation.createFirstStageAnimation(originDimension, screenDimension)
            val secondStage = InterplanetaryShipBodyAnimation.createSecondStageAnimation(originDimension, screenDimension)
            val thirdStage = InterplanetaryShipBodyAnimation.createThirdStageAnimation(originDimension, screenDimension)

            // Fades from 1 to 0 over the first 0.01 of the third phase, from about 3.071 to 3.081.
            // It does not overlap the prelaunch fade-in at 3.001–3.011, so the two Alpha
            // transforms never act at the same time.
            val flameAnimation = AnimationData.Base(
                AnimationUpdater.Viewport(
                    InterplanetaryShipBodyAnimation.SECOND_STAGE_END,
                    FLAME_ANIMATION_END
                ),
                AnimationTransformer.Alpha(1f, 0f)
            )

            return AnimationData.Merge(
                listOf(
                    AnimationData.Chain(
                        listOf(
                            prelaunch,
                            firstStage,
                            secondStage,
                            thirdStage
                        )
                    ), flameAnimation
                )
            )
        }

        const val FLAME_ANIMATION_END = 3.0809999f
    }
}

/*
 * Builds the left booster's three-stage flight as one AnimationData.Chain, reusing the prelaunch
 * and first-stage animations from InterplanetaryShipBodyAnimation. Its second stage moves from the
 * first-stage dimension to a 1x1 dimension offset by negative fractions of the screen width on
 * both axes. Meanwhile it rotates from 0 to -120, the opposite turn to the booster files with
 * END_ROTATION 120.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation

internal class InterplanetaryBoosterLeftAnimation private constructor() {
    companion object {
        const val START_ROTATION: Float = 0f
        const val END_ROTATION: Float = -120f
        const val SECOND_STAGE_END_X: Double = -0.093969262
        const val SECOND_STAGE_END_Y: Double = -0.034202013999999996
        fun createAnimation(originDimension: Dimension, screenDimension: Dimension): AnimationData {

            val prelaunch = InterplanetaryShipBodyAnimation.createPrelaunchAnimation(originDimension)

            val firstStage = InterplanetaryShipBodyAnimation.createFirstStageAnimation(originDimension, screenDimension)

            val secondStageAnimation = createSecondStageAnimation(originDimension, screenDimension)
            return AnimationData.Chain(
                listOf(prelaunch, firstStage, secondStageAnimation)
            )
        }

        /**
         * Viewport progress runs from about 3.031 to 3.171, the products of 0.7 with 4.33 and
         * 4.53. This is the same window the other booster files use.
         */
        fun createSecondStageAnimation(
            originDimension: Dimension,
            screenDimension: Dimension
        ) = AnimationData.Base(
            AnimationUpdater.Viewport(
                startProgress = 0.7f * 4.33f,
                endProgress = 0.7f * 4.53f
            ),
            AnimationTransformer.Merge(
                listOf(
                    AnimationTransformer.Linear(
                        InterplanetaryShipBodyAnimation.createFirstStageDim(originDimension, screenDimension),
                        createSecondStageDim(originDimension, screenDimension)
                    ),
                    AnimationTransformer.Rotate(
                        Rotation(START_ROTATION),
                        Rotation(END_ROTATION)
                    )
                )
            )
        )

        fun createSecondStageDim(
            originDimension: Dimension,
            screenDimension: Dimension
        ) = InterplanetaryShipBodyAnimation.createFirstStageDim(originDimension, screenDimension).mutableCopy()
            .apply {
                set(height = 1, width = 1)
                // Applied to a copy of the first-stage dimension. On a 1000-wide screen, -93.97
                // and -34.2 truncate toward zero to (-93, -34).
                offset(
                    (screenDimension.width * SECOND_STAGE_END_X).toInt(),
                    (screenDimension.width * SECOND_STAGE_END_Y).toInt()
                )
            }
    }
}

/*
 * Builds one booster's three-stage flight as an AnimationData.Chain. The prelaunch and first stage
 * come from InterplanetaryShipBodyAnimation, and the second stage is built here. In the second
 * stage the booster moves from the first-stage dimension to a 1x1 dimension, offset by fractions
 * of the screen width, while rotating from 0 to 120.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation

internal class InterplanetaryBoosterBehindAnimation private constructor() {
    companion object {
        const val START_ROTATION: Float = 0f
        const val END_ROTATION: Float = 120f
        const val SECOND_STAGE_END_X: Double = 0.07660444400000001
        const val SECOND_STAGE_END_Y: Double = -0.06427876099999999

        fun createAnimation(originDimension: Dimension, screenDimension: Dimension): AnimationData {

            val prelaunch = InterplanetaryShipBodyAnimation.createPrelaunchAnimation(originDimension)

            val firstStage =
                InterplanetaryShipBodyAnimation.createFirstStageAnimation(originDimension, screenDimension)

            val secondStageAnimation = createSecondStageAnimation(originDimension, screenDimension)
            return AnimationData.Chain(
                listOf(
                    prelaunch,
                    firstStage,
                    secondStageAnimation
                )
            )
        }

        /**
         * The Viewport window runs from 0.7 times 4.33 to 0.7 times 4.53, about 3.031 to 3.171 of
         * progress.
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
                        InterplanetaryShipBodyAnimation.createFirstStageDim(
                            originDimension,
                            screenDimension
                        ),
                        createSecondStageDim(originDimension, screenDimension)
                    ),
                    AnimationTransformer.Rotate(
                        Rotation(START_ROTATION),
                        Rotation(END_ROTATION)
                    )
                )
            )
        )

        /**
         * Works on a copy, so set and offset leave the value returned by createFirstStageDim
         * unchanged. Setting the size to 1x1 makes the size collapse by the end of the second
         * stage.
         */
        fun createSecondStageDim(
            originDimension: Dimension,
            screenDimension: Dimension
        ) = InterplanetaryShipBodyAnimation.createFirstStageDim(originDimension, screenDimension).mutableCopy()
            .apply {
                set(height = 1, width = 1)
                // Both offsets scale with screen width and truncate toward zero, so a 1000-wide
                // screen gives (76, -64).
                offset(
                    (screenDimension.width * SECOND_STAGE_END_X).toInt(),
                    (screenDimension.width * SECOND_STAGE_END_Y).toInt()
                )
            }
    }
}

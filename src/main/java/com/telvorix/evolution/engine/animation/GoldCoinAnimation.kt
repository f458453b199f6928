/*
 * Builds coin effects: a one-second squeeze-and-fade for a sprite, and a separate upward move
 * scaled to the screen width.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

class GoldCoinAnimation private constructor() {

    companion object {
        const val TIME = 1_000L // ms
        const val PERCENT_OF_SCREEN_WIDTH = .2f
        const val START_ALPHA = 1f
        const val MID_WIDTH = 0.2f
        const val END_ALPHA = 0.1f

        fun createAnimation(
            spriteDimension: Dimension,
        ): AnimationData {

            // The arguments are read before set runs, so they use the original box: left 0 and
            // width 100 give left 50 and width 20.
            val settingArm = spriteDimension.mutableCopy().apply {
                set(
                    left + (width / 2),
                    width = (width * MID_WIDTH).roundToInt()
                )
            }

            val spread = AnimationData.Base(
                AnimationUpdater.Time(500),
                AnimationTransformer.Linear(
                    spriteDimension,
                    settingArm,
                    AnimationInterpolator.AccelerateDecelerate
                )
            )
            val collapse = AnimationData.Base(
                AnimationUpdater.Time(500),
                AnimationTransformer.Linear(
                    settingArm,
                    spriteDimension,
                    AnimationInterpolator.AccelerateDecelerate
                )
            )
            val noise = AnimationData.Base(
                AnimationUpdater.Time(500),
                AnimationTransformer.Null
            )
            val fade = AnimationData.Base(
                AnimationUpdater.Time(500),
                AnimationTransformer.Alpha(
                    START_ALPHA,
                    END_ALPHA
                )
            )

            // Two 1000-long chains run together. The width shrinks and restores across the whole
            // second. The Null step fills the first 500, so the fade from 1 to 0.1 covers only the
            // second half.
            val move =
                AnimationData.Merge(listOf(AnimationData.Chain(listOf(noise, fade)), AnimationData.Chain(listOf(spread, collapse))))
            return move
        }

        fun move(dim: Dimension, screenDim: Dimension): AnimationData {
            val transform: Dimension = dim.mutableCopy()
            // The rise is a fifth of the screen width, e.g. 200 on a 1000-wide screen, applied by
            // lowering top over TIME with deceleration.
            val targetDist = screenDim.width * PERCENT_OF_SCREEN_WIDTH
            val target = transform.mutableCopy().apply {
                set(top = (top - targetDist).roundToInt())
            }

            val move = AnimationData.Base(
                AnimationUpdater.Time(TIME),
                AnimationTransformer.Linear(transform, target, AnimationInterpolator.Deceleration)
            )
            return move
        }
    }
}

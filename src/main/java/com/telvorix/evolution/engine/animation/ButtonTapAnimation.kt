/*
 * Builds button scale animations as AnimationData chains of time-driven linear dimension steps.
 * invoke grows the sprite to 110% of a target rectangle and then settles onto that target. press
 * shrinks the sprite to 90% about its own centre in a single step.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

class ButtonTapAnimation private constructor() {
    companion object {
        private const val GROW_SPEED = 100L
        private const val GROW_AMOUNT = 1.1
        private const val SHRINK_SPEED = 50L
        private const val SHRINK_AMOUNT = 0.9
        /**
         * Equals 200, the two GROW_SPEED steps of invoke; press lasts only SHRINK_SPEED.
         */
        const val ANIMATION_TIME = GROW_SPEED + GROW_SPEED

        operator fun invoke(
            dim: Dimension,
            spriteDim: Dimension
        ): AnimationData {
            // The target is a copy of dim after set(0, 0); both grow and settle steps are measured
            // against it.
            val amount = dim.mutableCopy()
            amount.set(0, 0)
            val growAmount = amount.mutableCopy()
            // For example, a 100x40 target becomes 110x44; roundToInt keeps sizes whole.
            growAmount.set(
                width = (growAmount.width * GROW_AMOUNT).roundToInt(),
                height = (growAmount.height * GROW_AMOUNT).roundToInt()
            )
            // Recentring keeps the enlarged rectangle centred over the target.
            growAmount.centerOn(amount)
            // The first step starts from spriteDim, not the target, so it also carries the sprite
            // from its current dimension toward the grown rectangle.
            return AnimationData.Chain(
                animations = listOf(
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(
                            duration = GROW_SPEED
                        ),
                        transformer = AnimationTransformer.Linear(
                            start = spriteDim,
                            end = growAmount
                        )
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(
                            duration = GROW_SPEED
                        ),
                        transformer = AnimationTransformer.Linear(
                            start = growAmount,
                            end = amount
                        )
                    )
                )
            )
        }

        fun press(
            spriteDim: Dimension,
        ): AnimationData {
            val dim = spriteDim.mutableCopy()
            val shrinkAmount = dim.mutableCopy()
            // For example, a 100x40 sprite shrinks to 90x36 centred on itself, and nothing
            // restores the full size afterwards.
            shrinkAmount.set(
                width = (shrinkAmount.width * SHRINK_AMOUNT).roundToInt(),
                height = (shrinkAmount.height * SHRINK_AMOUNT).roundToInt()
            )
            shrinkAmount.centerOn(dim)
            return AnimationData.Chain(
                listOf(
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(
                            duration = SHRINK_SPEED
                        ),
                        transformer = AnimationTransformer.Linear(
                            start = dim,
                            end = shrinkAmount
                        )
                    )
                )
            )

        }
    }
}

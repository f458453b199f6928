/*
 * Builds a squash-and-stretch wobble for a sprite as one chain of ten linear,
 * accelerate-decelerate steps. The steps swap between a wide-short frame and a narrow-tall frame,
 * both centered on the original. Step durations shrink over three bounces, and a final step
 * restores the original size.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

class CreatureWobbleAnimation private constructor() {

    companion object {
        private const val BOUNCE_ELASTICITY = 1.1f
        private const val BOUNCE_COMPRESSION = 0.9f

        // Animation times, shorter for each bounce
        private const val REBOUND_DURATION = 200L
        private const val REBOUND_DURATION_2 = 150L
        private const val REBOUND_DURATION_3 = 100L

        fun spriteAnimation(
            spriteDim: Dimension
        ): AnimationData {
            // Local helper, so every step shares the same updater, linear transformer and
            // interpolator; only the frames and the duration differ.
            fun step(
                d1: Dimension,
                d2: Dimension,
                time: Long
            ) = AnimationData.Base(
                updater = AnimationUpdater.Time(time),
                transformer = AnimationTransformer.Linear(
                    d1,
                    d2,
                    AnimationInterpolator.AccelerateDecelerate
                )
            )

            val start = spriteDim.mutableCopy()
            // For a 100x100 sprite, mid1 is 110 wide and 90 tall and mid2 is 90 wide and 110 tall,
            // both rounded and recentered on start so the wobble stays in place.
            val mid1 = start.mutableCopy().apply {
                set(
                    width = (width * BOUNCE_ELASTICITY).roundToInt(),
                    height = (height * BOUNCE_COMPRESSION).roundToInt()
                )
                centerOn(start)
            }
            val mid2 = start.mutableCopy().apply {
                set(
                    width = (width * BOUNCE_COMPRESSION).roundToInt(),
                    height = (height * BOUNCE_ELASTICITY).roundToInt()
                )
                centerOn(start)
            }
            // Total time is 3 x 200 + 3 x 150 + 3 x 100 + 200 = 1550 ms; the ninth step ends on
            // mid1, and the last step goes from mid1 back to start.
            return AnimationData.Chain(
                listOf(
                    // Bounce 1
                    step(spriteDim, mid1, REBOUND_DURATION),
                    step(mid1, mid2, REBOUND_DURATION),
                    step(mid2, mid1, REBOUND_DURATION),
                    // Bounce 2
                    step(mid1, mid2, REBOUND_DURATION_2),
                    step(mid2, mid1, REBOUND_DURATION_2),
                    step(mid1, mid2, REBOUND_DURATION_2),
                    // Bounce 3
                    step(mid2, mid1, REBOUND_DURATION_3),
                    step(mid1, mid2, REBOUND_DURATION_3),
                    step(mid2, mid1, REBOUND_DURATION_3),
                    // Return to original size
                    step(mid1, start, REBOUND_DURATION)
                )
            )
        }
    }
}

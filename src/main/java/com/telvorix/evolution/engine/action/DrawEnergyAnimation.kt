/*
 * Supplies animation data for energy effects. spriteAnimation shrinks a sprite and fades it in,
 * then fades it part way out. animation holds an object still, then moves it toward a target
 * dimension. Both span 800 ms: a STILL_TIME of 300 ms plus a 500 ms phase.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject

class DrawEnergyAnimation private constructor() {
    companion object {
        private const val GROW_AMOUNT = 2
        private const val STILL_TIME = 300L
        private const val START_ALPHA = 0.2f
        private const val END_ALPHA = 0.3f

        fun spriteAnimation(spriteDim: Dimension): AnimationData {
            // The start box is the sprite scaled by GROW_AMOUNT and recentred on the sprite. For
            // example, a 40x30 sprite starts as 80x60 around the same centre and ends at 40x30.
            val startDim = spriteDim.mutableCopy().apply {
                set(width = width * GROW_AMOUNT, height = height * GROW_AMOUNT)
                centerOn(spriteDim)
            }
            val endDim = spriteDim
            // Merge combines three tracks. The size change and the alpha rise from 0.2 to 1 both
            // run for STILL_TIME, while the chain waits STILL_TIME with a Null transformer and
            // then lowers alpha from 1 to END_ALPHA over 500 ms.
            return AnimationData.Merge(
                listOf(
                    AnimationData.Base(
                        AnimationUpdater.Time(STILL_TIME),
                        AnimationTransformer.Linear(startDim, endDim)
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(STILL_TIME),
                        AnimationTransformer.Alpha(START_ALPHA, 1f)
                    ),
                    AnimationData.Chain(
                        listOf(
                            AnimationData.Base(
                                AnimationUpdater.Time(STILL_TIME),
                                AnimationTransformer.Null
                            ),
                            AnimationData.Base(
                                AnimationUpdater.Time(500),
                                AnimationTransformer.Alpha(1f, END_ALPHA)
                            )
                        )
                    )
                )
            )
        }

        /**
         * The second phase of animation lasts TOTAL_ANIMATION_TIME - STILL_TIME = 800 - 300 = 500
         * ms, so changing either constant changes the move duration.
         */
        const val TOTAL_ANIMATION_TIME = 800L

        fun animation(
            gameObject: MutableGameObject,
            endDim: MutableDimension
        ): AnimationData {
            // The object stays put for STILL_TIME, then moves from its own dim to endDim with the
            // Acceleration interpolator.
            return AnimationData.Chain(
                listOf(
                    AnimationData.Base(
                        AnimationUpdater.Time(STILL_TIME),
                        transformer = AnimationTransformer.Null
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(TOTAL_ANIMATION_TIME - STILL_TIME),
                        AnimationTransformer.Linear(
                            start = gameObject.dim,
                            end = endDim,
                            interpolator = AnimationInterpolator.Acceleration
                        )
                    )
                )
            )
        }
    }
}

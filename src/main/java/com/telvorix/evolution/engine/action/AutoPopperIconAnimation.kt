/*
 * Builds the animation data for the icon that flies from the popper to an orb. One path moves the
 * whole object, and spriteAnimation shrinks and fades its sprite over the same 600 ms. The fade
 * adds 150 ms, and TIME_TILL_REACHING_CREATURE exposes the 750 ms total so that callers can time
 * the icon's removal.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationData.Base
import com.telvorix.evolution.engine.animation.AnimationData.Chain
import com.telvorix.evolution.engine.animation.AnimationInterpolator.Acceleration
import com.telvorix.evolution.engine.animation.AnimationTransformer.Alpha
import com.telvorix.evolution.engine.animation.AnimationTransformer.Linear
import com.telvorix.evolution.engine.animation.AnimationTransformer.Merge
import com.telvorix.evolution.engine.animation.AnimationUpdater.Time
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

class AutoPopperIconAnimation private constructor() {

    companion object {
        private const val MOVE_TIME = 600L
        private const val FINAL_FADE_TIME = 150L
        /**
         * 600 + 150 = 750 ms, which covers both stages of spriteAnimation.
         */
        const val TIME_TILL_REACHING_CREATURE = MOVE_TIME + FINAL_FADE_TIME
        private const val SHRINK_AMOUNT = 0.5f

        operator fun invoke(startDim: Dimension, endDim: Dimension): AnimationData {
            // The target keeps the start size and is only re-centred on endDim, so the object
            // moves without resizing; for example, a 40x40 box ends centred on the orb and is
            // still 40x40.
            val finalEndDim = startDim.mutableCopy().apply { centerOn(endDim) }
            return Chain(
                listOf(
                    Base(
                        Time(MOVE_TIME),
                        Linear(startDim, finalEndDim, Acceleration)
                    )
                )
            )
        }

        fun spriteAnimation(
            spriteDim: Dimension
        ): AnimationData {
            // Halves each side, rounding to the nearest integer, around the same centre; for
            // example, a 40x40 sprite becomes 20x20, and 25 wide gives 12.5, which rounds to 13.
            val endDim = spriteDim.mutableCopy().apply {
                set(
                    width = spriteDim.width.times(SHRINK_AMOUNT).roundToInt(),
                    height = spriteDim.height.times(SHRINK_AMOUNT).roundToInt(),
                )
                centerOn(spriteDim)
            }
            val finalEndDim = endDim.mutableCopy().apply {
                set(
                    width = endDim.width.times(SHRINK_AMOUNT).roundToInt(),
                    height = endDim.height.times(SHRINK_AMOUNT).roundToInt()
                )
                centerOn(endDim)
            }
            // Stage one shrinks over 600 ms. Stage two spends 150 ms fading alpha from 1 to 0
            // while growing back from endDim to spriteDim.
            return Chain(
                listOf(
                    Base(
                        Time(MOVE_TIME),
                        Linear(spriteDim, endDim)
                    ),
                    Base(
                        Time(FINAL_FADE_TIME),
                        Merge(
                            listOf(
                                Alpha(1f, 0f),
                                Linear(endDim, spriteDim)
                            )
                        )
                    )
                )
            )
        }
    }
}

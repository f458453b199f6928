/*
 * Builds animation data for a magnet icon: a timed move from a start dimension to an end dimension
 * with accelerating interpolation, and a separate linear shrink of a sprite to three quarters of
 * its size around its own center.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class MagnetIconAnimation private constructor() {
    companion object {
        /**
         * MOVE_TIME is set to this value, so the move animation takes exactly this long.
         */
        const val TIME_TILL_REACHING_CREATURE = 600L
        private const val SHRINK_TIME = 300L
        private const val MOVE_TIME = TIME_TILL_REACHING_CREATURE
        private const val SHRINK_AMOUNT = 0.75

        /**
         * Creates an animation of a magnet traveling to the end dimension
         */
        operator fun invoke(
            startDim: Dimension,
            endDim: Dimension
        ): AnimationData {

            val toDim = startDim.mutableCopy().apply { centerOn(endDim) }

            // A chain of one step: over MOVE_TIME the transformer follows from startDim to endDim
            // with a zero offset.
            return AnimationData.Chain(
                listOf<AnimationData.Base>(
                    AnimationData.Base(
                        AnimationUpdater.Time(
                            duration = MOVE_TIME
                        ),
                        AnimationTransformer.LinearFollow(
                            startDim = startDim,
                            endDim = endDim,
                            offset = BaseDimension(),
                            interpolator = AnimationInterpolator.Acceleration
                        )
                    )
                )
            )
        }

        fun spriteAnimation(spriteDim: Dimension): AnimationData {
            // Example: a 40 by 20 sprite becomes 30 by 15, then is re-centered on the original so
            // it shrinks toward its middle.
            val shrunkenSprite = spriteDim.mutableCopy().apply {
                set(
                    width = (width * SHRINK_AMOUNT).roundToInt(),
                    height = (height * SHRINK_AMOUNT).roundToInt()
                )
                centerOn(spriteDim)
            }
            // Interpolates linearly from the full sprite to the shrunken one over SHRINK_TIME.
            return AnimationData.Base(
                AnimationUpdater.Time(SHRINK_TIME),
                AnimationTransformer.Linear(spriteDim, shrunkenSprite)
            )
        }
    }
}

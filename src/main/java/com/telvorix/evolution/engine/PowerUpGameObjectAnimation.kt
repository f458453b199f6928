/*
 * Builds the animations for a power-up object. The main one is a two-segment chain: it holds
 * start, then curves to end. spriteAnimation shrinks a sprite from three times its size down to
 * its own dimension.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToLong

class PowerUpGameObjectAnimation private constructor() {
    companion object {
        operator fun invoke(
            start: Dimension,
            end: Dimension
        ): AnimationData {
            // The first segment runs Linear from start to start, so it holds still for 1000 ms.
            // The second curves from start to end over another 1000 ms, so the chain lasts 2000
            // ms.
            return AnimationData.Chain(
                listOf(
                    AnimationData.Base(AnimationUpdater.Time(ANIMATION_TIME), AnimationTransformer.Linear(start, start)),
                    AnimationData.Base(
                        AnimationUpdater.Time(ANIMATION_TIME),
                        AnimationTransformer.Curve(
                            startDimension = start,
                            endDimension = end,
                            controlPoints = listOf(Point(.5, .5)),
                            interpolator = AnimationInterpolator.AccelerateDecelerate
                        )
                    )
                )
            )
        }

        /**
         * PowerUpGameObjectEventGenerator uses this to time its pause.
         */
        const val ANIMATION_TIME = 1000L

        fun spriteAnimation(spriteDim: Dimension): AnimationData {
            val startDim = spriteDim.mutableCopy()
            // Scales both sides by START_SIZE: a 10×20 sprite starts as 30×60.
            startDim.set(width = startDim.width * START_SIZE, height = startDim.height * START_SIZE)
            // Centering on spriteDim makes the shrink converge on the sprite's own center.
            startDim.centerOn(spriteDim)
            // 2.2 seconds × 1000 gives 2200 ms.
            return AnimationData.Base(
                AnimationUpdater.Time((SPRITE_ANIMATION_TIME * 1000).roundToLong()),
                AnimationTransformer.Linear(
                    start = startDim,
                    end = spriteDim
                )
            )
        }

        private const val START_SIZE = 3
        private const val SPRITE_ANIMATION_TIME = 2.2
    }
}

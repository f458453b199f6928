/*
 * Animates the sprite's alpha in an endless loop. It fades in from END_ALPHA to fully opaque and
 * then back down.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationData.Base
import com.telvorix.evolution.engine.animation.AnimationData.Chain
import com.telvorix.evolution.engine.animation.AnimationData.Looping
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension

class StarsLayerOneAnimationType: AnimationType(AnimationSubject.AnimateSprite) {
    override fun createAnimation(
        endDimOfObject: Dimension,
        spriteDim: Dimension,
        screenDimension: Dimension
    ): AnimationData {
        // Each looped cycle runs two 600-unit steps, 0.35 to 1 and then 1 to 0.35. Both ends use
        // END_ALPHA, so the loop restarts without a jump.
        return Looping(
            Chain(
                listOf(
                    Base(
                        AnimationUpdater.Time(600),
                        AnimationTransformer.Alpha(END_ALPHA, 1F)
                    ),
                    Base(
                        AnimationUpdater.Time(600),
                        AnimationTransformer.Alpha(1F, END_ALPHA)
                    )
                )
            )
        )
    }

    companion object {
        /**
         * This is the lowest alpha in the cycle, and every cycle both starts and ends at it.
         */
        private const val END_ALPHA = .35F
    }

}

/*
 * Builds a two-stage chained animation: the glow holds unchanged for timeToExpire minus FADE_TIME,
 * then fades alpha from 1 to 0 over the final FADE_TIME. With timeToExpire 1000 that is 800 units
 * of hold followed by a 200 unit fade.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater

class ChargedGlowAnimation private constructor() {
    companion object {
        operator fun invoke(timeToExpire: Long): AnimationData = AnimationData.Chain(
            listOf(
                AnimationData.Base(
                    AnimationUpdater.Time(timeToExpire - FADE_TIME),
                    AnimationTransformer.Null
                ),
                AnimationData.Base(
                    AnimationUpdater.Time(FADE_TIME),
                    AnimationTransformer.Alpha(1f, 0f)
                )
            )
        )

        /**
         * Length of the closing fade, in the same time units as timeToExpire.
         */
        const val FADE_TIME = 200L
    }
}

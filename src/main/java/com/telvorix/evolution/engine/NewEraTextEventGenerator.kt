/*
 * Builds a one-shot animation for a new-era text object as a chain of four timed steps: stay
 * hidden, fade in, hold, then fade out.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class NewEraTextEventGenerator private constructor() {
    companion object {
        private const val NEW_ERA_FADE_IN_TIME = 1000L
        private const val NEW_ERA_STATIC_TIME = 3000L
        private const val NEW_ERA_FADE_OUT_TIME = 1000L
        /**
         * The total is 1000 + 3000 + 1000 = 5000 ms. It leaves out the 7000 ms hidden lead-in
         * below, so the whole chain lasts 12000 ms.
         */
        const val NEW_ERA_TOTAL_TIME = NEW_ERA_FADE_IN_TIME + NEW_ERA_STATIC_TIME + NEW_ERA_FADE_OUT_TIME
        /**
         * The peak alpha, reached at the end of the fade-in and used as the start of the fade-out.
         */
        private const val NEW_ERA_DEFAULT_ALPHA = 0.8f
        operator fun invoke(gameObject: GameObject): EventGenerator =
            AnimationOneShotEventGenerator(
                gameObject,
                AnimationType.AnimationDataHolder(
                    AnimationData.Chain(
                    listOf(
                        // Stay hidden before fading in
                        AnimationData.Base(AnimationUpdater.Time(7000L), AnimationTransformer.Alpha(0f, 0f)),
                        AnimationData.Base(AnimationUpdater.Time(NEW_ERA_FADE_IN_TIME), AnimationTransformer.Alpha(0f, NEW_ERA_DEFAULT_ALPHA)),
                        AnimationData.Base(AnimationUpdater.Time(NEW_ERA_STATIC_TIME), AnimationTransformer.Null),
                        AnimationData.Base(AnimationUpdater.Time(NEW_ERA_FADE_OUT_TIME), AnimationTransformer.Alpha(NEW_ERA_DEFAULT_ALPHA, 0f))
                    )
                )))

    }
}

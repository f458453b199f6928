/*
 * Builds a one-shot event generator for one game object. It applies a merged animation made of a
 * fixed fade between two eras and the shared era colour animation.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.FixedFadeAnimation
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class InactiveFixedEventGenerator private constructor() {
    companion object {
        /**
         * Passed to FixedFadeAnimation as its third argument, after the two era ordinals.
         */
        private const val INACTIVE_FIXED_ALPHA = 0.3f
        /**
         * The eras are passed as ordinals, so the fade bounds follow the order in which Era
         * declares them. A new generator is built on each call.
         */
        operator fun invoke(gameObject: GameObject, startEra: Era, endEra: Era): EventGenerator =
            AnimationOneShotEventGenerator(
                gameObject,
                AnimationType.AnimationDataHolder(
                    AnimationData.Merge(
                        listOf(
                            FixedFadeAnimation.createAnimation(
                                startEra.ordinal,
                                endEra.ordinal,
                                INACTIVE_FIXED_ALPHA
                            ),
                            EraColorAnimation.createAnimation()
                        )
                    )
                )
            )
    }
}

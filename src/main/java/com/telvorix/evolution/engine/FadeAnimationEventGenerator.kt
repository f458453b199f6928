/*
 * Wraps a game object in a one-shot animation event generator that plays only a fixed fade. The
 * fade uses the same arguments, 1 and 16, as the fade-and-colour variant, with no colour animation
 * merged in. Calling the class name with a game object reaches the companion's invoke.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.FixedFadeAnimation
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class FadeAnimationEventGenerator private constructor() {


    companion object {
        operator fun invoke(gameObject: GameObject): EventGenerator =

            AnimationOneShotEventGenerator.invoke(
                gameObject = gameObject,
                animationType = AnimationType.AnimationDataHolder(
                    FixedFadeAnimation.createAnimation(
                        1,
                        16
                    )
                )
            )
    }

}

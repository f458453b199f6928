/*
 * Builds a one-shot animation event generator for a game object. The generator plays two
 * animations combined through AnimationType.Merge: a fixed fade created with arguments 1 and 16,
 * and an era colour animation. The constructor is private, so calling the class name with a game
 * object reaches the companion's invoke, which returns an EventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.FixedFadeAnimation
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class FadeAndColorAnimationEventGenerator private constructor() {


    companion object {
        operator fun invoke(gameObject: GameObject): EventGenerator {

            return AnimationOneShotEventGenerator(
                gameObject,
                AnimationType.Merge(listOf(
                    AnimationType.AnimationDataHolder(
                        FixedFadeAnimation.createAnimation(
                            1,
                            16
                        )
                    ),
                    AnimationType.AnimationDataHolder(
                        EraColorAnimation.createAnimation()
                    )


                )))
        }

    }

}

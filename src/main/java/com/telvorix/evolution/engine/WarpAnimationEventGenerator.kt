/*
 * Makes a one-shot animation generator for a game object. It uses a fixed fade animation from
 * level 1 to level 16 with alpha 0.25, wrapped as an AnimationDataHolder. Only the companion
 * invoke is usable, since the constructor is private.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.FixedFadeAnimation
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

@Suppress("unused")
class WarpAnimationEventGenerator private constructor(){
    companion object {
        operator fun invoke(gameObject: GameObject): EventGenerator = AnimationOneShotEventGenerator(
            gameObject = gameObject,
            animationType = AnimationType.AnimationDataHolder(
                FixedFadeAnimation.createAnimation(startLevel = 1, endLevel = 16, WARP_TIMER_DEFAULT_ALPHA)
            )
        )

        private const val WARP_TIMER_DEFAULT_ALPHA = 0.25f
    }
}

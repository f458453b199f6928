/*
 * Sets up a tutorial-complete message object. It wires in an event generator that removes the
 * object after ANIMATION_TIME, plus the sprite fade and rotation animations built by
 * TutorialCompleteMessageAnimation through the animation factory. A single shared instance is
 * handed out by invoke().
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class TutorialCompleteMessageObjectInitializer private constructor(): ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // Removal waits for the same 2000 ms as the sprite fade, so the object goes away once it
        // has faded out; OneShotEventGenerator wraps the single RemoveObject event.
        gameObject.eventGenerator = TriggeredEventGenerator(
            TimedTrigger(TutorialCompleteMessageAnimation.ANIMATION_TIME),
            OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(Event.RemoveObject(gameObject))
                )
            )
        )
        // The fade is applied as the sprite animation, while the wobble is applied as the object
        // animation.
        gameObject.spriteAnimation = industrialComplex.animationFactory.getAnimation(
            TutorialCompleteMessageAnimation.spriteAnimation()
        )
        gameObject.animation = industrialComplex.animationFactory.getAnimation(
            TutorialCompleteMessageAnimation()
        )
    }

    companion object{
        /**
         * The initializer holds no fields, so one instance serves every object.
         */
        private val singleton = TutorialCompleteMessageObjectInitializer()

        operator fun invoke(): TutorialCompleteMessageObjectInitializer = singleton
    }
}

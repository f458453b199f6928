/*
 * Gives each combo text object the ComboTextAnimation sprite animation. It schedules the object's
 * removal with a TimedTrigger of the same ANIMATION_TIME that drives the fade.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class ComboTextObjectInitializer private constructor() : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.eventGenerator = TimedEventGenerator(
            listOf(Event.RemoveObject(gameObject)),
            TimedTrigger(ComboTextAnimation.ANIMATION_TIME)
        )
        gameObject.spriteAnimation =
            industrialComplex.animationFactory.getAnimation(ComboTextAnimation.createAnimation(gameObject.spriteDim))
    }

    companion object {
        /**
         * One shared instance. The private constructor plus invoke makes
         * ComboTextObjectInitializer() always return it.
         */
        private val singleton = ComboTextObjectInitializer()

        operator fun invoke() = singleton
    }
}

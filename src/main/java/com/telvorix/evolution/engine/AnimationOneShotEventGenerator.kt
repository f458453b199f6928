/*
 * Builds an event generator that wraps a fixed Animate event for one object inside
 * OneShotEventGenerator; the class itself cannot be instantiated and only serves as this factory.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

class AnimationOneShotEventGenerator private constructor() {

    companion object {
        operator fun invoke(
            gameObject: GameObject,
            animationType: AnimationType
        ): EventGenerator = OneShotEventGenerator(
            StaticEventGenerator(listOf(Event.Animate(gameObject, animationType)))
        )
    }
}

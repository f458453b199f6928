/*
 * Puts one Event.Navigate to the given Home destination in a StaticEventGenerator, then wraps that
 * in a OneShotEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class NavigateEventGenerator private constructor() {
    companion object{
        /**
         * The duration is passed through unchanged, and the third Navigate argument is always
         * false here.
         */
        operator fun invoke(destination: GameObjectModel.Home, duration: Long): EventGenerator =
            OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        Event.Navigate(
                            destination,
                            duration,
                            false
                        )
                    )
                )
            )
    }
}

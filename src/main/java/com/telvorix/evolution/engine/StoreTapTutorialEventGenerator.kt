/*
 * Drives a tutorial hint that keeps animating a tap on the store button until the player taps it.
 * The companion invoke wraps this generator in a TimerEventGenerator that fires every
 * TAP_INTERVAL. It then wraps that in a DoUntilEventGenerator, which a counter trigger on
 * store-button tap events stops.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.DoUntilEventGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

data class StoreTapTutorialEventGenerator(private val gameObject: GameObject) : EventGenerator {

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return listOf(
            TutorialEventGenerator.createTapAnimation(
                gameState,
                gameObject,
                gameState.gameObjects.find { it.model is GameObjectModel.Fixed.StoreButton }!!
            )
        )
    }

    companion object {
        private const val FIRST_TAP_DELAY = 2000L
        private const val TAP_INTERVAL = 4000L

        operator fun invoke(gameObject: GameObject): EventGenerator = DoUntilEventGenerator(
            EventCounterTrigger(
                EventCounter(Double.MIN_VALUE),
                EventToName.buttonToName("tap", GameObjectModel.Fixed.StoreButton())
            ),
            TimerEventGenerator(
                TimedTrigger(
                    timePerEvent = TAP_INTERVAL,
                    startAtTime = TAP_INTERVAL - FIRST_TAP_DELAY
                ),
                StoreTapTutorialEventGenerator(gameObject)
            )
        )
    }
}

/*
 * Repeatedly shows a tutorial tap animation on the first game object whose model matches the
 * era-one nav button. A TimedTrigger gates each tap and is reset after it fires. An EventCounter
 * keyed by the button's "tap" event name is updated on each tap and also supplies this generator's
 * state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

/**
 * Shows a tap animation on the era one nav button each time the timer fires
 * The game is not paused
 */
data class TapEra1NavTutorialEventGenerator(
    private val tutorial: GameObject,
    private val buttonToTap: StaticGameObjectModelMatcher =
        StaticGameObjectModelMatcher(EraOneNavButtonGameObjectModel())
) : EventGenerator {

    /**
     * This trigger is built from 1000 + 4100 = 5100 and 4100. Because it is reset after every
     * firing, the tap repeats instead of happening once.
     */
    private val firstTapTrigger = TimedTrigger(FIRST_TAP_TIME + 4100L, 4100L)
    private val eventCounter = EventCounter()

    private fun getEventString(): String {
        return EventToName.buttonToName("tap", buttonToTap.model)
    }

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val objectToTap = gameState.gameObjects.firstOrNull {
            buttonToTap.matches(it.model)
        }

        // The && short-circuits, so shouldTrigger is never called while no matching button object
        // exists.
        return if (objectToTap != null && firstTapTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething) {
            firstTapTrigger.reset()
            eventCounter.setEventCount(gameState, getEventString())
            return listOf(
                TutorialEventGenerator.createTapAnimation(gameState, tutorial, objectToTap)
            )
        } else {
            listOf()
        }
    }

    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State =
        eventCounter.getState(gameState, getEventString())

    companion object {
        private const val FIRST_TAP_TIME = 1000L
    }
}

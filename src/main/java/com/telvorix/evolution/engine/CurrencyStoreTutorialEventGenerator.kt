/*
 * Emits a tutorial tap animation aimed at the diamond panel once the best merge exceeds the
 * Mitochondria level and a 5100 timer has fired. Each emission resets the timer and records a
 * count under the panel's tap event name through EventCounter, which also answers getState. Until
 * both conditions hold, an empty list is returned.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

data class CurrencyStoreTutorialEventGenerator(
    private val tutorial: GameObject
): EventGenerator {
    private val delayTrigger = TimedTrigger(5100L)
    private val eventCounter = EventCounter()
    private val eventString: String
        get() = EventToName.buttonToName("tap", GameObjectModel.Fixed.DiamondPanel)

    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState
    ): List<Event> {
        // The level check runs first, so the timer is not polled until the player passes
        // Mitochondria.
        if(gameState.history.bestMerge > Creature.Mitochondria.level
            && delayTrigger.shouldTrigger(gameTime, gameState)
            == TriggerResult.DoSomething
        ) {
            for (gameObject in gameState.gameObjects) {
                if (gameObject.model is GameObjectModel.Fixed.DiamondPanel) {
                    delayTrigger.reset()
                    eventCounter.setEventCount(gameState, eventString)
                    return listOf(
                        TutorialEventGenerator.createTapAnimation(gameState, tutorial, gameObject)
                    )
                }
            }
            // Reached when the timer fired but no DiamondPanel object exists; generation fails
            // instead of returning an empty list.
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
        return listOf()
    }

    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State {
        return eventCounter.getState(gameState = gameState, eventString)
    }
}

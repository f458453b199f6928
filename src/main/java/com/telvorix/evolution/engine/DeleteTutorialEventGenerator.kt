/*
 * Removes one tutorial game object once a timed trigger fires. Each call to getState checks
 * whether the object is still in the game objects, and reports Complete as soon as it is gone.
 * generateEvents asks the trigger on every call and returns a single RemoveObject event only when
 * the result is DoSomething; otherwise it returns an empty list.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

internal data class DeleteTutorialEventGenerator(
    private val tutorial: GameObject,
) : EventGenerator {

    /**
     * Declared in the class body, so it is left out of the data class's equals, hashCode and copy,
     * and a copied generator gets a new trigger.
     */
    private val deleteTrigger = TimedTrigger(timePerEvent = 4300)

    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State {
        return if (gameState.gameObjects.contains(tutorial)) EventGenerator.State.Active else EventGenerator.State.Complete
    }

    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState
    ): List<Event> = if (deleteTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething) {
        listOf(Event.RemoveObject(tutorial))
    } else {
        listOf()
    }
}

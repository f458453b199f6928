/*
 * Turns a reward's description into one reward dialog event that shows its single store item. If
 * describing the reward fails, it reports the error and emits no events.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class RewardDialogEventGenerator(private val reward: Reward) : EventGenerator {
    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState,
    ): List<Event> {
        return when (val description = reward.createDescription(gameState)) {
            is RewardDescription.Description -> {
                val storeItems = listOf(description.storeItem)
                listOf(Event.RewardDialog(storeItems))
            }

            is RewardDescription.Error -> {
                // The error goes to the game's handler and is not rethrown, so event generation
                // carries on and simply yields an empty list.
                gameState.errorHandler.handleError(description.throwable)
                listOf()
            }
        }
    }
}

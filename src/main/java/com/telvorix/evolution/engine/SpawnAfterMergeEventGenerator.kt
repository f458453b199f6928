/*
 * Emits one spawn event per model the first time the history's best merge reaches minMerge, and an
 * empty list on every other call.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class SpawnAfterMergeEventGenerator(
    private val minMerge: Int,
    private val models: List<GameObjectModel>
) : EventGenerator {

    /**
     * Cleared once the spawns fire, even if models is empty. Being a body property, it is outside
     * equals and copy, so a copy starts armed again.
     */
    private var triggerStore = true

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return if (
            triggerStore &&
            gameState.history.bestMerge >= minMerge
        ) {
            triggerStore = false
            models.map { model ->
                Event.Purchase.SpawnEvent(model)
            }
        } else emptyList()
    }
}

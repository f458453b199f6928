/*
 * Converts an InstantSpawn purchase action into a single SpawnEvent for an InstantSpawnerModel,
 * charged at the action's price; any other action leaves the event list unchanged.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.actiontoevent.ActionToEvent

class InstantSpawnActionToEvent private constructor(): ActionToEvent {

    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        if(action !is GameAction.Purchase.InstantSpawn) return
        // The power-up expires DURATION after the current play time: a play time of 5_000 gives an
        // expireTime of 125_000.
        val expireTime = gameState.playTime + DURATION
        val instantSpawnEvent = Event.Purchase.SpawnEvent(
            model = InstantSpawnerModel(PowerUp("spawner", SPAWN_TIME, expireTime)),
            cost = action.price
        )
        events.add(instantSpawnEvent)
    }

    companion object {
        private const val SPAWN_TIME = 250.0
        const val DURATION = 120_000L
        private val singleton = InstantSpawnActionToEvent()
        operator fun invoke() = singleton
    }
}

/*
 * Turns a creature-spawn upgrade purchase into a spawner upgrade event for the action's home,
 * charging the action's price; other actions add nothing.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel

class SpawnCreatureUpgradeEventGenerator : ActionToEvent {
    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        when (action) {
            is GameAction.Purchase.SpawnCreatureUpgrade -> {
                // The spawner model pairs the purchased creature with a fixed interval of 8000,
                // whatever the game state holds.
                events.add(
                    Event.Purchase.SpawnerUpgrade(
                        cost = action.price,
                        model = SpawnerGameObjectModel(
                            orb = action.creatureToSpawn,
                            interval = 8000L,
                        ),
                        home = action.home
                    )
                )
            }

            else -> {
                //no op do nothing for other actions
            }
        }
    }
}

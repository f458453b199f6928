/*
 * Turns a spawn-interval upgrade purchase into a spawner upgrade event for the action's home,
 * charging the action's price; other actions add nothing.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel

class SpawnIntervalUpgradeEventGenerator : ActionToEvent {
    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        when (action) {
            is GameAction.Purchase.SpawnIntervalUpgrade -> {
                // Here only the interval carries purchased data and the orb is
                // GameObjectModel.ERROR, whereas the creature upgrade sets a real orb with a fixed
                // interval. SpawnerUpgrade events therefore arrive in both shapes.
                events.add(
                    Event.Purchase.SpawnerUpgrade(
                        cost = action.price,
                        model = SpawnerGameObjectModel(
                            orb = GameObjectModel.ERROR,
                            interval = action.spawnInterval,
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

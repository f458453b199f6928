/*
 * Turns a game object's production rate into one coin spawn per call. The rate comes from a new
 * EnergyProductionList for the object's model and is scaled by the game state's energy production
 * multiplier. It becomes an EnergyGameObjectModel started at the centre of the object's dimension.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.CenterDimensionObjectInitializer
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.EnergyGameObjectModel
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.rules.EnergyProductionList
import com.telvorix.evolution.engine.time.GameTime

data class CoinSpawnEventGenerator(private val gameObject: GameObject) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val energy = EnergyProductionList().currencyPerSecond(gameObject.model)
        // Read on every call, so a change to the game state's multiplier applies from the next
        // spawn.
        val productionMultiplier =
            gameState.energyProductionMultiplier
        return listOf(
            Event.Purchase.SpawnEvent(
                model = EnergyGameObjectModel(energy * productionMultiplier),
                objectInitializer = CenterDimensionObjectInitializer(
                    gameObject.dim
                )
            )
        )
    }
}

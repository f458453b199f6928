/*
 * Generates the purchase for an instant spawner: one SpawnEvent that carries a PowerUp-backed
 * InstantSpawnerModel and the price.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.InstantSpawnerModel
import com.telvorix.evolution.engine.action.PowerUp
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class InstantSpawnerPurchaseEventGenerator(
    private val duration: Long,
    private val intervalInMillis: Double,
    private val price: Currency
) : EventGenerator {
    /**
     * The expiry is an absolute play time. For example, a duration of 30000 at playTime 5000 gives
     * 35000, so duration must use the same unit as playTime.
     */
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // The spawner power-up lasts from now until duration has passed
        return PowerUp(
            "spawner",
            intervalInMillis,
            duration + gameState.playTime
        ).let {
            // Always returns exactly one event; gameTime is not used.
            listOf(Event.Purchase.SpawnEvent(InstantSpawnerModel(it), price))
        }
    }
}

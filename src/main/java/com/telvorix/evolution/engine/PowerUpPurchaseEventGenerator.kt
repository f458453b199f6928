/*
 * Turns a purchase into a spawn event. Each call makes a new power-up that lasts duration from now
 * and wraps its game object model together with price.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.PowerUp
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class PowerUpPurchaseEventGenerator(
    private val key: String,
    private val duration: Long,
    private val price: Currency,
) : EventGenerator {

    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState
    ): List<Event> {
        val powerUp = PowerUp(
            key = key,
            power = 1.0,
            expireTime = gameState.playTime + duration
        )
        val model = PowerUpGameObjectModel(powerUp)
        val spawnEvent = Event.Purchase.SpawnEvent(model, price)
        return listOf(spawnEvent)
    }
}

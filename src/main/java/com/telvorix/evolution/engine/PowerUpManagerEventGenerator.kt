/*
 * Removes expired power-ups by emitting RemovePowerUp events, and all callers share one stateless
 * instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

class PowerUpManagerEventGenerator private constructor() : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        gameState.powerUps.forEach { (_: String, powerUp) ->
            if (gameState.playTime >= powerUp.expireTime) {
                return listOf(Event.RemovePowerUp(powerUp.key))
            }
        }
        return emptyList()
    }

    companion object {
        /**
         * Lets callers write PowerUpManagerEventGenerator() and always get the singleton.
         */
        operator fun invoke(): PowerUpManagerEventGenerator = singleton
        private val singleton = PowerUpManagerEventGenerator()
    }
}

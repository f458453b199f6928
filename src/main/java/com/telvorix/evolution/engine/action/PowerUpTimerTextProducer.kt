/*
 * Builds the timer's label from the time left until the power-up expires.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.TextProduction
import com.telvorix.evolution.engine.gameobject.GameObject

data class PowerUpTimerTextProducer(private val powerUp: PowerUp) :
    TextProduction {
    private val millisToTime = MillisToTime()

    override fun createText(gameState: GameState, gameObject: GameObject): String {
        val millis = powerUp.expireTime - gameState.playTime
        // The remaining time is negated before formatting. For example, expireTime 70000 and
        // playTime 10000 give 60000, which is passed as -60000 with 0 as the second argument.
        return millisToTime.getTimeString(-millis, 0L)
    }
}

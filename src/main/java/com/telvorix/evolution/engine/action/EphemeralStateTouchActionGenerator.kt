/*
 * Wraps another touch action generator and forwards input to it only while the ephemeral state
 * under key equals one of the listed values; in any other case it returns no actions.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class EphemeralStateTouchActionGenerator(
    private val touchActionGenerator: TouchActionGenerator,
    private val matchEphemeralData: List<EphemeralData>,
    private val key: String
) : TouchActionGenerator {
    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        // The list's element type is non-null, so if the lookup yields null nothing matches and
        // the result is an empty list.
        return if (gameState.ephemeralState.get(key) in matchEphemeralData) touchActionGenerator.generateActions(
            touchInput = touchInput,
            time = time,
            gameState = gameState
        )
        else emptyList()
    }
}

/*
 * Produces a navigate action toward the configured era when a touch lifts, and nothing for any
 * other touch motion.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class NavigationActionGenerator(
    val destinationLevel: Era
) : TouchActionGenerator {
    override fun generateActions(touchInput: TouchInput, time: GameTime, gameState: GameState): List<GameAction> {
        // Only the Up motion counts, so each touch input yields at most one navigate action.
        return if (touchInput.motion == Motion.Up) {
            listOf(
                GameAction.Navigate(destinationLevel)
            )
        } else emptyList()
    }
}

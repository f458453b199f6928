/*
 * Ends a warp power-up by subtracting its time multiple from the game's time multiplier, clamped
 * to at least 1.0. Once the multiplier is back at exactly 1.0, it removes the active warp icon
 * objects.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.gameobject.WarpIconGameObjectModel
import kotlin.math.max

class RemoveWarpPowerupHandler private constructor() : SingleEventHandler {

    private fun removeWarps(gameState: MutableGameState) {
        gameState.gameObjects.forEach { gameObject ->
            val model = gameObject.model
            if (model is WarpIconGameObjectModel && model.active) {
                gameState.removeObject(gameObject)
            }
        }
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.RemoveWarpPowerup) {
            val warpTimer = event.warpTimer
            gameState.timeMultiplier -= warpTimer.timeMultiple
            // E.g. 3.0 minus 2.5 gives 0.5, which is clamped to 1.0, so the icons are removed; 3.0
            // minus 1.0 leaves 2.0, and the icons stay.
            gameState.timeMultiplier = max(1.0, gameState.timeMultiplier)
            if(gameState.timeMultiplier == 1.0) removeWarps(gameState)
        }
    }

    companion object {
        operator fun invoke() = singleton
        private val singleton = RemoveWarpPowerupHandler()
    }
}

/*
 * When an EnergyPowerUp is purchased, this handler first deals with every object whose model is an
 * EnergyPowerUpTimer. For each one it removes the object, halves the energy multiplier and spawns
 * a non-drawn copy of the timer. It then spawns a new timer that triggers after GOLD_UPGRADE_TIME.
 * Both spawns go through SpawnEventHandler.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.gameobject.EnergyPowerUpTimer
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class GoldUpgradeEventHandler private constructor() : SingleEventHandler {

    companion object {
        const val GOLD_UPGRADE_TIME = 15 * 60 * 1000L
        private val singleton = GoldUpgradeEventHandler()
        operator fun invoke() = singleton
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.Purchase.EnergyPowerUp) {
            for (gameObject in gameState.gameObjects) {
                val model = gameObject.model
                if (model is EnergyPowerUpTimer) {
                    gameState.removeObject(gameObject)
                    // Each existing timer found halves the multiplier once, so 4 with one timer
                    // becomes 2 before the new timer is spawned.
                    gameState.energyProductionMultiplier /= 2
                    val timer = model.copy(draw = false)
                    SpawnEventHandler().handleEvent(
                        Event.Purchase.SpawnEvent(timer),
                        gameState, industrialComplex
                    )
                }
            }
            val goldUpgrade = EnergyPowerUpTimer(
                TimedTrigger(GOLD_UPGRADE_TIME), 2
            )
            SpawnEventHandler().handleEvent(
                Event.Purchase.SpawnEvent(goldUpgrade), gameState, industrialComplex
            )
        }
    }
}

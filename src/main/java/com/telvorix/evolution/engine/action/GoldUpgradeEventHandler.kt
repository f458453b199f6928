package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class GoldUpgradeEventHandler private constructor() : SingleEventHandler {

    companion object {
        /**
         * 15 minutes in milliseconds: 15 * 60 * 1000 = 900000.
         */
        const val GOLD_UPGRADE_TIME = 15 * 60 * 1000L
        private val singleton = GoldUpgradeEventHandler()
        operator fun invoke() = singleton
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.Purchase.GoldUpgradeEvent) {
            // An existing timer is removed and its doubling undone by halving, then respawned
            // inactive, so a repeat purchase does not stack multipliers.
            for (gameObject in gameState.gameObjects) {
                val model = gameObject.model
                if (model is GameObjectModel.Fixed.Text.GoldUpgradeTimer) {
                    gameState.removeObject(gameObject)
                    gameState.goldProductionMultiplier /= 2
                    val timer = model.copy(active = false)
                    SpawnEventHandler().handleEvent(
                        Event.Purchase.SpawnEvent(timer),
                        gameState, industrialComplex
                    )
                }
            }
            // A new timer with the full 15-minute trigger is spawned whether or not one existed.
            val goldUpgrade = GameObjectModel.Fixed.Text.GoldUpgradeTimer(
                TimedTrigger(GOLD_UPGRADE_TIME)
            )
            SpawnEventHandler().handleEvent(
                Event.Purchase.SpawnEvent(goldUpgrade), gameState, industrialComplex
            )
        }
    }
}

/*
 * Starts a merge by wrapping the StartMerge event and a pending model in a MergeOrchestrator,
 * which an internal spawn handler then spawns. Events of any other type are ignored.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MergeOrchestrator

data class StartMergeEventHandler(
    private val bonusGenerator: FusionDiamondBonusGenerator = FusionDiamondBonusGenerator()
) : SingleEventHandler {

    private val spawnEventHandler = SpawnEventHandler()

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event !is Event.StartMerge) return

        // The bonus generator is consulted only for user-triggered merges. Any other merge carries
        // GameObjectModel.ERROR as its pending model.
        val pendingModel = if (event.userTriggered) {
            bonusGenerator.generateBonus(gameState)
        } else {
            GameObjectModel.ERROR
        }

        val startMergeEvent = Event.Purchase.SpawnEvent(
            model = MergeOrchestrator(event, pendingModel),
        )

        spawnEventHandler.handleEvent(startMergeEvent, gameState, industrialComplex)
    }
}

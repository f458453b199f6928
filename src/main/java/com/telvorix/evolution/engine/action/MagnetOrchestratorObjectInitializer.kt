/*
 * Gives the object it initializes the orchestrator event generator built from the stored
 * StartMerge event. It passes the object itself, so the generator can later emit that object's
 * removal.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event.StartMerge
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class MagnetOrchestratorObjectInitializer(
    private val mergeEvent: StartMerge,
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) {
        // Replaces any event generator the object already had.
        gameObject.eventGenerator = MagnetOrchestratorEventGenerator(
            gameObject = gameObject,
            mergeEvent = mergeEvent
        )
    }

}

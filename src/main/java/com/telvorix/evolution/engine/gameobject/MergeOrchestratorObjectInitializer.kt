/*
 * Sets up a merge orchestrator object at creation by giving it an event generator that holds the
 * object, the merge event and the bonus.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.MergeOrchestratorEventGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer

data class MergeOrchestratorObjectInitializer(
    private val mergeEvent: Event.StartMerge,
    private val bonus: GameObjectModel
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) = with(gameObject) {
        // This assignment replaces whatever event generator the object had. The generator keeps a
        // reference to this same object, so the events it produces belong to the orchestrator. The
        // function returns Unit.
        eventGenerator = MergeOrchestratorEventGenerator(
            gameObject = gameObject,
            mergeEvent = mergeEvent,
            bonus = bonus
        )
    }
}

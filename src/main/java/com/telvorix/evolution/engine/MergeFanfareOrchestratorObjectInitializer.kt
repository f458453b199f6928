/*
 * Attaches the best-merge fanfare to the object being initialized. That object both holds the
 * generator and is the parent that every fanfare piece is removed with.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class MergeFanfareOrchestratorObjectInitializer(private val bestMerge: Event.BestMerge) :
    ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) = with(gameObject) {
        // Passing gameObject as parent means the close area's touch removes this same object.
        this.eventGenerator =
            MergeFanfareOrchestratorEventGenerator(gameObject, bestMerge = bestMerge)
    }
}

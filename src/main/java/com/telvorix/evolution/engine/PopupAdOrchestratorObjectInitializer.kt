/*
 * Object initializer that gives a new game object the popup-ad orchestrator generator, built from
 * the stored events and warningTime.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class PopupAdOrchestratorObjectInitializer(
    private val events: List<Event>,
    private val warningTime: Long
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // The object being initialized is passed in as well, so the generator's final step removes
        // this same object.
        gameObject.eventGenerator =
            PopupAdOrchestratorEventGenerator(gameObject = gameObject, events = events, warningTime = warningTime)
    }
}

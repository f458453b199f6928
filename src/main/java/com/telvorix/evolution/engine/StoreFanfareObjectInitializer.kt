/*
 * Gives a game object a store fanfare event generator built from the current state, the object
 * itself and the beat data.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class StoreFanfareObjectInitializer(
    private val beatData: BeatData
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) {
        // The object passes itself as objectToRemove, so the fanfare's spawned pieces are tied to
        // it.
        gameObject.eventGenerator = StoreFanfareEventGenerator(gameState, gameObject, beatData)
    }
}

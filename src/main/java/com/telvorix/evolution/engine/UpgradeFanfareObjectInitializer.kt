/*
 * When a game object is set up, installs a fanfare event generator on it, built with the stored
 * beat data.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class UpgradeFanfareObjectInitializer(private val beatData: BeatData) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // The object passes itself as objectToRemove, so the fanfare targets the object being
        // initialized.
        gameObject.eventGenerator =
            UpgradeFanfareEventGenerator(
                gameState = gameState,
                objectToRemove = gameObject,
                beatData = beatData
            )
    }
}

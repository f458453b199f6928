/*
 * Replaces a game object's event generator with one built by NarrationEventGenerator.era from the
 * stored home model and the object itself. Being a data class, two initializers holding equal home
 * models compare equal.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.NarrationEventGenerator
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject

/**
 * Changes the [MutableGameObject.eventGenerator] to support a narration
 */
data class NarrationObjectInitializer(
    private val home: GameObjectModel.Home,
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) {
        gameObject.eventGenerator = NarrationEventGenerator.era(home, gameObject)
    }
}

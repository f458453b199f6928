/*
 * Object initializer that gives each game object it runs on the one EventGenerator held here,
 * without reading the game state or industrial complex.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class EventGeneratorObjectInitializer(
    private val eventGenerator: EventGenerator
    ) : ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.eventGenerator = eventGenerator
    }
}

/*
 * On initialization, replaces the object's event generator with one built from that object and the
 * stored power-up; game state and industrial complex go unused.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class InstantSpawnerObjectInitializer(
    private val powerUp: PowerUp
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.eventGenerator = InstantSpawnerEventGenerator(gameObject, powerUp)
    }
}

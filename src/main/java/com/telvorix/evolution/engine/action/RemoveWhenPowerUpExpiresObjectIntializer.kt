/*
 * Initializes a game object by installing a generator that removes the object when the given
 * power-up expires, replacing any generator it already had.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class RemoveWhenPowerUpExpiresObjectIntializer(
    private val powerUp: PowerUp
): ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.eventGenerator = RemoveWhenPowerUpExpiresEventGenerator(gameObject, powerUp)
    }

}

/*
 * On initialization, replaces the spawned object's event generator with a
 * BetterCreatureAnimationEventGenerator built from that object and the creature supplied at
 * construction.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class SpawnBetterCreatureAnimationObjectInitializer(
    private val creature: GameObject
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.eventGenerator =
            BetterCreatureAnimationEventGenerator(gameObject, creature)
    }
}

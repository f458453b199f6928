/*
 * Installs on a newly spawned object an event generator built from that object and the creature
 * held by this initializer, so the spawned object's events are tied to that creature.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class SpawnDoubleCreatureAnimationObjectInitializer(private val creature: GameObject) : ObjectInitializer {
    override fun initializeGameObject(gameObject: MutableGameObject, gameState: GameState, industrialComplex: IndustrialComplex) {
        gameObject.eventGenerator = DoubleCreatureAnimationEventGenerator(gameObject, creature)
    }
}

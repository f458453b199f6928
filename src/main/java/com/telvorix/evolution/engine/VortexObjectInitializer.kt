/*
 * Sets an object's event generator to a vortex ring spawner built from that object and a spawn
 * interval in ms; the no-argument invoke uses 200 ms.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class VortexObjectInitializer(private val timePerSpawn: Long) : ObjectInitializer {
    override fun initializeGameObject(gameObject: MutableGameObject, gameState: GameState, industrialComplex: IndustrialComplex) {
        // The object itself is passed so the spawner can later emit a RemoveObject event for it.
        gameObject.eventGenerator = VortexRingSpawnerEventGenerator(gameObject, timePerSpawn)
    }

    companion object {
        operator fun invoke(): ObjectInitializer = VortexObjectInitializer(DEFAULT_TIME_PER_SPAWN)
        private const val DEFAULT_TIME_PER_SPAWN = 200L
    }
}

/*
 * Attaches an AutoPopperEffectEventGenerator, built from the spawned object, the chosen orb and
 * the model to spawn, to a freshly spawned orchestrator.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject

/**
 * ObjectInitializer to add the [AutoPopperEffectEventGenerator] to an orchestrator.
 */
data class AutoPopperOrchestratorObjectInitializer(
    private val orb: GameObject,
    private val modelToSpawn: GameObjectModel,
) : ObjectInitializer {
    /**
     * This replaces any event generator the object had before; the orb and model to spawn are the
     * values AutoPopperEventGenerator passed in for the chosen orb.
     */
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.eventGenerator = AutoPopperEffectEventGenerator(gameObject, orb, modelToSpawn)
    }
}

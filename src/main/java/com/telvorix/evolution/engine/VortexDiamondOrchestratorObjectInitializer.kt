/*
 * Gives an orchestrator game object an event generator combining three generators: one that
 * creates a vortex, one that pops up a reward diamond, and a one-shot static generator whose only
 * event removes that same object. The initializer holds no state, so one shared instance serves
 * every object it is applied to.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject

/**
 * This will be added to a physical object responsible for managing:
 * [CreateVortexEventGenerator]
 * [PopUpRewardDiamondEventGenerator]
 *
 * The last generator removes the object itself.
 */
class VortexDiamondOrchestratorObjectInitializer private constructor() : ObjectInitializer {
    override fun initializeGameObject(gameObject: MutableGameObject, gameState: GameState, industrialComplex: IndustrialComplex) {
        gameObject.eventGenerator = MultiEventGenerator(
            listOf(
                CreateVortexEventGenerator(),
                PopUpRewardDiamondEventGenerator(),
                OneShotEventGenerator(StaticEventGenerator(listOf(Event.RemoveObject(gameObject))))
            )
        )
    }

    companion object {
        /**
         * invoke() stands in for the private constructor, so callers always receive the same
         * instance.
         */
        operator fun invoke(): VortexDiamondOrchestratorObjectInitializer = singleton
        private val singleton = VortexDiamondOrchestratorObjectInitializer()
    }
}

/*
 * Matches any GameObjectModel that is an Orchestrator, through one shared instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher
import com.telvorix.evolution.engine.gameobject.Orchestrator

class OrchestratorGameObjectModelMatcher private constructor() : GameObjectModelMatcher {
    override fun matches(model: GameObjectModel) = model is Orchestrator

    companion object {
        private val singleton = OrchestratorGameObjectModelMatcher()

        /**
         * Every call returns the same instance. The matcher holds no fields.
         */
        operator fun invoke(): OrchestratorGameObjectModelMatcher = singleton
    }
}

/*
 * On a release event, puts every game object back into the normal state and ignores other events;
 * callers share one instance through invoke.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.gameobject.GameObjectState
import com.telvorix.evolution.engine.gameobject.MutableGameObject

class ReleaseEventHandler private constructor() : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        when (event) {
            is Event.Release -> {
                gameState.gameObjects.forEach {
                    (it as MutableGameObject).state = GameObjectState.Normal
                }
            }

            else -> {}
        }
    }

    companion object {
        operator fun invoke() = singleton

        private val singleton = ReleaseEventHandler()
    }
}

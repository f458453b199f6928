/*
 * Handles an auto-popper powerup purchase by spawning a new auto popper for the purchased model
 * through SpawnEventHandler. Before spawning, getPopperSetup looks for an existing AutoPopper with
 * the same home and removes it from the game state. When one is found, its pop count carries over
 * into the new popper. When none is found, the new popper adds zero pops.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.gameobject.AutoPopper
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.view.LayoutGenerator

class AutoPopperPowerupEventHandler private constructor() : SingleEventHandler {

    private val layoutGenerator: LayoutGenerator = LayoutGenerator()

    private fun getPopperSetup(
        gameState: MutableGameState,
        model: GameObjectModel
    ): PopperSetup {
        // Only the first matching object is removed, and removal happens inside this chain, so the
        // old popper is gone before the new one is spawned.
        return gameState.gameObjects.find { gameObject: MutableGameObject ->
            gameObject.model.let { gameObjectModel ->
                gameObjectModel is AutoPopper &&
                        gameObjectModel.home == model.home
            }
        }?.also { mutableGameObject ->
            gameState.removeObject(mutableGameObject)
        }?.let { popperToRemove ->
            (popperToRemove.model as? AutoPopper)?.let { autoPopper ->
                PopperSetup(popperToRemove.dim, autoPopper.pops)
            }
        } ?: PopperSetup(
            layoutGenerator.createModelDimension(
                gameState.screenDimension,
                model.layoutKey
            ),
            0
        )
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.Purchase.AutoPopperPowerup) {
            val popperSetup = getPopperSetup(gameState, event.model)
            // The pops add up, so an existing popper with 3 pops and a purchase of 2 give a
            // spawned popper with 5.
            val popper = event.model.copy(
                pops = event.model.pops + popperSetup.extraPops
            )
            val spawnEvent = Event.Purchase.SpawnEvent(
                model = popper
            )
            SpawnEventHandler().handleEvent(
                event = spawnEvent,
                gameState = gameState,
                industrialComplex = industrialComplex
            )
        }
    }

    companion object {
        /**
         * With the private constructor, calling AutoPopperPowerupEventHandler() through invoke
         * always returns this one shared instance.
         */
        private val singleton = AutoPopperPowerupEventHandler()
        operator fun invoke() = singleton
    }
}

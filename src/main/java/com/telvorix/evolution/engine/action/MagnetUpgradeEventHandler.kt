/*
 * Handles magnet upgrade purchases. It creates the game objects for the new model and places each
 * one at the layout dimension for that model's layout key. It then removes every existing object
 * whose model MagnetModelMatcher accepts for the same home, and the new object takes over the
 * dimension of each removed object.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MagnetModelMatcher
import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.view.LayoutGenerator

class MagnetUpgradeEventHandler private constructor() : SingleEventHandler {
    /**
     * A single LayoutGenerator, because this handler is a shared singleton.
     */
    private val layoutGenerator: LayoutGenerator = LayoutGenerator()

    companion object {
        // `invoke` always returns this same instance.
        private val singleton = MagnetUpgradeEventHandler()
        operator fun invoke() = singleton
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex,
    ) {
        // Any other event type is ignored.
        if (event !is Event.Purchase.MagnetUpgrade) return
        val model = event.model
        val gameObjects = industrialComplex.gameObjectGenerator.createNewGameObjects(
            gameState = gameState,
            industrialComplex = industrialComplex,
            screenDimension = gameState.screenDimension,
            gameObjectModel = model,
        )
        val dim = layoutGenerator.createModelDimension(
            screenDimension = gameState.screenDimension,
            layoutKey = model.layoutKey,
        )
        val modelMatcher = MagnetModelMatcher(home = model.home)
        for (newGameObject in gameObjects) {
            // The layout dimension is only the fallback. Each matched previous magnet overwrites
            // it, so the last one matched wins. If none match, the object keeps the layout
            // position.
            newGameObject.dim.set(dim)
            // Replace all previous magnet game objects, taking over their dimension
            gameState.gameObjects
                .filter { prevMagnetGameObject ->
                    modelMatcher.matches(prevMagnetGameObject.model)
                }.forEach { prevGameObject ->
                    newGameObject.dim.set(prevGameObject.dim)
                    // `filter` returns a new list, so removing objects from the game state does
                    // not disturb the loop.
                    gameState.removeObject(prevGameObject)
                }
            // The new object is added only after the old magnets have been removed.
            gameState.add(newGameObject)
        }
    }
}

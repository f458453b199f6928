/*
 * Creates the objects for a model through the industrial complex's generator and then positions
 * them. Unplaced objects get a layout slot, a random home location or the first object's spot.
 * Their original and sprite rectangles are then reset from the result. Children flagged to match
 * their parent are sized to it last. A shared instance is offered through the companion.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.view.LayoutGenerator

class GameObjectSpawner(
    private val layoutGenerator: LayoutGenerator = LayoutGenerator(),
    private val gameObjectHomeLocator: GameObjectHomeLocator = GameObjectHomeLocator()
) {

    private fun placeObjects(gameObjects: List<MutableGameObject>, gameState: GameState) {
        for ((i, gameObject) in gameObjects.withIndex()) {
            val gameObjectModel = gameObject.model
            // Only objects still at the origin are positioned; an object already given a left or
            // top keeps its dim.
            if (gameObject.dim.left == 0 && gameObject.dim.top == 0) {
                if (!layoutGenerator.hasObjectLayout(gameObjectModel)) {
                    // Without a layout, the first object of the batch picks a random home location
                    // and each later one is centred on gameObjects[0]. For example, a spawned
                    // group of three ends up sharing one spot.
                    if (i == 0) {
                        val newDim = gameObjectHomeLocator.randomHomeLocation(
                            gameState,
                            gameObjectModel.home
                        )
                        gameObject.dim.centerOn(newDim)
                    } else {
                        gameObject.dim.centerOn(gameObjects[0].dim)
                    }
                } else {
                    val newDim = layoutGenerator.createModelDimension(
                        gameState.screenDimension,
                        layoutKey = gameObjectModel.layoutKey
                    )
                    gameObject.dim.set(newDim.left, newDim.top, newDim.width, newDim.height)
                }
            }

            // Runs for every object, whether placed here or not, so originalDim matches the final
            // dim and spriteDim always has that size at origin zero.
            gameObject.originalDim.set(gameObject.dim)
            gameObject.spriteDim.set(0, 0, gameObject.dim.width, gameObject.dim.height)
        }

        // resize children to parent if needed
        gameObjects.forEach { parentGameObject ->
            if (parentGameObject.linkedObjects.matchParentDim) {
                // This pass comes after placement so that parents already have their final dims.
                // Each listed child must be found in this batch, or the !! throws.
                parentGameObject.linkedObjects.children.forEach { childId ->
                    gameObjects.find { it == childId }!!.also {
                        it.dim.set(parentGameObject.dim)
                        it.originalDim.set(it.dim)
                        it.spriteDim.set(0, 0, it.dim.width, it.dim.height)
                    }
                }
            }
        }
    }

    fun createAndPlaceGameObject(
        industrialComplex: IndustrialComplex,
        gameState: GameState,
        modelToSpawn: GameObjectModel
    ): List<MutableGameObject> {
        val gameObjects = industrialComplex.gameObjectGenerator.createNewGameObjects(
            gameState,
            industrialComplex,
            gameState.screenDimension,
            modelToSpawn
        )
        placeObjects(
            gameObjects,
            gameState
        )

        return gameObjects
    }

    companion object {
        /**
         * Built once with the default layout generator and home locator.
         */
        private val singleton = GameObjectSpawner()

        operator fun invoke(): GameObjectSpawner = singleton
    }
}

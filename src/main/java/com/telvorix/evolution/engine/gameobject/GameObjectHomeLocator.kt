/*
 * Computes a model's on-screen home area from its layout key, stretching background homes to the
 * full screen height, and can derive a random location from that area; one shared instance is
 * reached through invoke.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.RandomLocationGenerator
import com.telvorix.evolution.engine.view.LayoutGenerator

class GameObjectHomeLocator private constructor() : HomeLocator {
    private val layoutGenerator = LayoutGenerator()
    private val randomLocationGenerator = RandomLocationGenerator()
    override fun getHomeLocation(gameState: GameState, home: GameObjectModel): Dimension {
        val modelDim = layoutGenerator.createModelDimension(
            gameState.screenDimension,
            home.layoutKey
        ).mutableCopy()
        if (home is GameObjectModel.Home.Background) {
            // Stretch backgrounds upward so they cover the full screen height
            val diff = gameState.screenDimension.height - modelDim.height
            modelDim.set(top = modelDim.top - diff, height = modelDim.height + diff)
        }
        return modelDim
    }

    fun randomHomeLocation(gameState: GameState, home: GameObjectModel.Home): Dimension {
        return randomLocationGenerator.randomLocation(getHomeLocation(gameState, home))
    }

    companion object {
        /**
         * The private constructor together with this invoke makes GameObjectHomeLocator() return
         * the one shared instance.
         */
        operator fun invoke() = singleton

        private val singleton = GameObjectHomeLocator()
    }
}

/*
 * Gives an object's on-screen dimension from its layout key. The dimension is worked out again
 * from the current screen dimension on every call, and no result is stored.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.view.DimensionGenerator
import com.telvorix.evolution.engine.view.LayoutGenerator

data class ModelDimensionLocator(
    private val layoutKey: LayoutKey,
    private val layoutGenerator: DimensionGenerator = LayoutGenerator()
) : DimensionLocator {

    override fun getDimension(gameState: GameState): Dimension {
        return layoutGenerator.createModelDimension(gameState.screenDimension, layoutKey)
    }

    companion object {
        /**
         * Lets callers write ModelDimensionLocator(model) and takes the layout key from the model.
         * The result is typed only as the DimensionLocator interface.
         */
        operator fun invoke(
            model: GameObjectModel,
            layoutGenerator: DimensionGenerator = LayoutGenerator()
        ): DimensionLocator {
            return ModelDimensionLocator(model.layoutKey, layoutGenerator)
        }
    }
}

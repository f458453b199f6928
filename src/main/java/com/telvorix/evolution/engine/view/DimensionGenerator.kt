package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.LayoutKey

/**
 * Generates model dimensions based on screen dimensions and layout parameters.
 */
fun interface DimensionGenerator {

    /**
     * Creates the model [Dimension] for a given screen [Dimension].
     *
     * @param screenDimension The dimension of the screen.
     * @param layoutKey The [LayoutKey] of the object for which to create the model dimension.
     * @return The calculated model [Dimension].
     */
    fun createModelDimension(screenDimension: Dimension, layoutKey: LayoutKey): Dimension
}

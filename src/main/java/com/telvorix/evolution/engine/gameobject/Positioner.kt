package com.telvorix.evolution.engine.gameobject

/**
 * This class is responsible for positioning the object in the layout
 * This function should set the [dimension] of the object
 */

interface Positioner {
    /**
     * Writes the result into the mutable dimension passed in instead of returning a new one.
     */
    fun apply(screenDimension: Dimension, parent: Dimension, dimension: MutableDimension)
}

/*
 * Computes an object's dimension from its layout key and the screen dimension.
 */
package com.telvorix.evolution.engine.gameobject

interface Sizer {
    fun createObjectDimension(layoutKey: LayoutKey, screenDimension: Dimension): Dimension
}

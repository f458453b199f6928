/*
 * Recomputes every game object's dimensions for a screen width and height, then positions the
 * objects. The generator must run first because the positioner consumes its map.
 */
package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject

class LayoutUpdater(
    private val layoutGenerator: LayoutGenerator = LayoutGenerator(),
    private val allGameObjectsPositioner: AllGameObjectsPositioner = AllGameObjectsPositioner()
) {
    fun updateLayout(gameObjects: List<MutableGameObject>, width: Int, height: Int) {
        // Width and height are wrapped as a BaseDimension, the screen size that every layout
        // resolves against.
        val dimensions = layoutGenerator.createMap(gameObjects, BaseDimension(width = width, height = height))

        allGameObjectsPositioner.positionObjects(gameObjects, dimensions)
    }
}

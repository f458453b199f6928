/*
 * Applies computed layouts to live game objects: each mutable object with an entry in the layout
 * map gets both its current and its original dimension set from that entry, and objects without
 * one are left as they are.
 */
package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableGameObject

class AllGameObjectsPositioner {

    fun positionObjects(
        gameObjectList: List<MutableGameObject>,
        layoutMap: Map<GameObject, Dimension>
    ) {
        for (gameObject in gameObjectList) {
            if (gameObject in layoutMap) {
                layoutMap[gameObject]?.let { layout ->
                    gameObject.dim.set(
                        left = layout.left,
                        top = layout.top,
                        width = layout.width,
                        height = layout.height
                    )
                    // originalDim receives a mutable copy of the layout, not the map's own
                    // Dimension.
                    gameObject.originalDim.set(layout.mutableCopy())
                }
            }
        }
    }

}

/*
 * Returns the objects whose dimensions intersect the touched area, in reverse list order, so
 * later-listed objects come first.
 */
package com.telvorix.evolution.engine.input

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject

class TouchDetector {
    fun detectTouches(objects: List<GameObject>, touchedArea: Dimension): List<GameObject> {
        return objects.filter { touchedArea.intersects(it.dim)}.reversed()
    }
}

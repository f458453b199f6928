/*
 * Splits game objects into touched and untouched lists. Overlay and scrollable objects are tested
 * against the scrolled area, and non-scrollable ones against the non-scrolled area. Touched hits
 * are ordered overlay first, then non-scrolled, then scrolled.
 */
package com.telvorix.evolution.engine.input

import com.telvorix.evolution.engine.BaseGameObjectRegistry
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject

class TouchedObjectFinder(private val touchDetector: TouchDetector) {

    fun findTouchedObjects(allObjects: List<GameObject>, scrolledDim: Dimension, nonScrolledDim: Dimension): TouchedObjects {
        val overlay = allObjects.filter { BaseGameObjectRegistry.isOverlay(it.model) }
        val touchedOverlayObjects = touchDetector.detectTouches(overlay, scrolledDim)
        val touchedScrolledObjects = touchDetector.detectTouches(allObjects.filter { BaseGameObjectRegistry.isScrollable(it.model) }, scrolledDim)
        val touchedNonScrolledObjects = touchDetector.detectTouches(allObjects.filter { BaseGameObjectRegistry.isNotScrollable(it.model) }, nonScrolledDim)
        val touchedObjects = listOf(touchedOverlayObjects, touchedNonScrolledObjects, touchedScrolledObjects).flatten()
        // If a model falls into more than one group, the object appears in touched once per group
        // but is dropped from untouched entirely.
        val untouchedObjects = allObjects.minus(touchedObjects.toSet())
        return TouchedObjects(touchedObjects, untouchedObjects)
    }
}

/*
 * TouchedObjectFinder's result: the objects hit by the touch and all the others.
 */
package com.telvorix.evolution.engine.input

import com.telvorix.evolution.engine.gameobject.GameObject

data class TouchedObjects(
    val touchedObjects: List<GameObject>,
    val untouchedObjects: List<GameObject>
)

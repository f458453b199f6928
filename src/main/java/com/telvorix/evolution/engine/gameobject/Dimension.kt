package com.telvorix.evolution.engine.gameobject

/**
 * Read-only view of an object's bounds, layering, alpha, rotation and color, plus an intersection
 * test and a way to get a mutable copy.
 */
interface Dimension {
    val alpha: Int
    val depth: Int
    val height: Int
    val left: Int
    val top: Int
    val width: Int
    val zLayer: Int
    val box: Box
    fun intersects(dimension: Dimension): Boolean
    fun centerX(): Float
    fun centerY(): Float
    val rotation: Rotation
    fun mutableCopy(): MutableDimension
    val color: HSV
}

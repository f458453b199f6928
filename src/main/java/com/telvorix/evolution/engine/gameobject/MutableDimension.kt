/*
 * Writable form of Dimension, with setters and helpers for moving, centring and resizing.
 */
package com.telvorix.evolution.engine.gameobject

interface MutableDimension : Dimension {
    override var alpha: Int
    override var zLayer: Int
    override var rotation: Rotation
    override var box: Box
    override var color: HSV
    fun offset(x: Int, y: Int)
    fun centerOn(location: Dimension)
    /**
     * Each default reads the current box, so set(width = 10) changes only the width and keeps
     * left, top, height and depth.
     */
    fun set(left: Int = box.left, top: Int = box.top, width: Int = box.width, height: Int = box.height, depth: Int = box.depth)
    fun set(dimension: Dimension)
}

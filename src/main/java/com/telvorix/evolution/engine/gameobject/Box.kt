/*
 * Integer box whose intersects test is inclusive and ignores depth: boxes at left 0 and left 10,
 * both width 10, touch and count as intersecting.
 */
package com.telvorix.evolution.engine.gameobject

data class Box(
    val left: Int = 0,
    val top: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val depth: Int = 0
) {

    fun centerX() = left + width / 2f
    fun centerY() = top + height / 2f

    fun intersects(dimension: Box): Boolean =
        left <= dimension.left + dimension.width &&
                dimension.left <= left + width &&
                top <= dimension.top + dimension.height &&
                dimension.top <= top + height
}

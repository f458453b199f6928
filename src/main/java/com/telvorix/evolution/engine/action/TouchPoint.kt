/*
 * Immutable touch position with a vertical offset and timestamp, rejecting NaN coordinates.
 */
package com.telvorix.evolution.engine.action

data class TouchPoint(
    val x: Float = 0F,
    val y: Float = 0F,
    val yOffset: Int = 0,
    val time: Long = 0L
) {
    init {
        require(x.isNaN().not() && y.isNaN().not()) { toString() }
    }
}

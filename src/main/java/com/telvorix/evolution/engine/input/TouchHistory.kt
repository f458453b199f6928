/*
 * Keeps the last four touch points in a ring, and each save overwrites the oldest slot and
 * advances past it.
 */
package com.telvorix.evolution.engine.input

import com.telvorix.evolution.engine.action.TouchPoint

class TouchHistory {

    companion object {
        const val HISTORY_LENGTH = 4
    }

    var touchPoints: Array<TouchPoint> =
        Array(HISTORY_LENGTH) { TouchPoint(0f, 0f, 0, 0) }

    var oldestPoint = 0

    val oldestTouchPoint: TouchPoint
        get() = touchPoints[oldestPoint]

    /**
     * Holds the point saved just before the newest one: with oldestPoint 1, (4 - 2 + 1) % 4 = 3.
     */
    val previousTouchPoint: TouchPoint
        get() = touchPoints[(touchPoints.size - 2 + oldestPoint) % touchPoints.size]

    fun saveTouchPoint(touchPoint: TouchPoint) {
        touchPoints[oldestPoint] = touchPoint
        oldestPoint = (oldestPoint + 1) % touchPoints.size
    }

}

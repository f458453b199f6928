/*
 * Pairs a touch point with its phase; the defaults describe an ignored touch.
 */
package com.telvorix.evolution.engine.input.touch

import com.telvorix.evolution.engine.action.TouchPoint

data class TouchInput(
    val touchPoint: TouchPoint = TouchPoint(),
    val motion: Motion = Motion.Ignore,
)

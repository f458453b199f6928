/*
 * Contract for a clock advanced by a multiplier and reporting elapsed time.
 */
package com.telvorix.evolution.engine.time

interface GameTime {
    fun updateTime(timeMultiplier: Double)

    val timeElapsed: Long
}

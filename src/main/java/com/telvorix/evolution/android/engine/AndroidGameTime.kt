/*
 * Measures the real uptime between successive updateTime calls, scales it by the multiplier and
 * exposes the rounded result as timeElapsed until the next update.
 */
package com.telvorix.evolution.android.engine

import android.os.SystemClock

import com.telvorix.evolution.engine.time.GameTime
import kotlin.math.roundToLong

class AndroidGameTime : GameTime {

    private var lastUpdate: Long = SystemClock.uptimeMillis()
    private var timeSinceLastUpdate: Long = 0

    override fun updateTime(timeMultiplier: Double) {
        timeSinceLastUpdate = SystemClock.uptimeMillis() - lastUpdate
        // For example, 16 ms at a multiplier of 1.5 gives 24.
        timeSinceLastUpdate = (timeSinceLastUpdate * timeMultiplier).roundToLong()
        lastUpdate = SystemClock.uptimeMillis()
    }

    override val timeElapsed: Long
        get() = timeSinceLastUpdate
}

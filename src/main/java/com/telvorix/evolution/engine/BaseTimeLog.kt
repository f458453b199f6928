/*
 * Tracks play streaks: each update splits restore timestamps into whole days and adjusts the
 * current streak, total days and longest run.
 */
package com.telvorix.evolution.engine

import kotlin.math.max

// Milliseconds in one day
private const val DAY = 86400000L

data class BaseTimeLog(
    override var restoreTime: Long = 0,
    override var daysPlayed: Long = 1,
    override var totalDaysPlayed: Long = 1,
    override var longestRun: Long = 1
) : MutableTimeLog {
    override fun update(newRestoreTime: Long) {
        val oldRestoreTime = restoreTime
        restoreTime = newRestoreTime
        val oldDay = oldRestoreTime / DAY
        // E.g. 86399999 and 86400000 differ by one day; a zero or negative difference leaves both
        // counters unchanged.
        val dayDifference = newRestoreTime / DAY - oldDay
        if (dayDifference == 1L) {
            // it's a new day
            ++daysPlayed
            ++totalDaysPlayed
        } else if (dayDifference > 1) {
            // missed a day
            daysPlayed = 1
            ++totalDaysPlayed
        }
        // else, multiple times this day
        longestRun = max(longestRun, daysPlayed)
    }
}

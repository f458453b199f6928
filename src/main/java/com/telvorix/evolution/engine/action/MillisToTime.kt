/*
 * Formats millisecond durations as clock strings: either a remaining time in minutes and seconds,
 * or an elapsed time in hours, minutes and seconds.
 */
package com.telvorix.evolution.engine.action

import java.util.concurrent.TimeUnit

class MillisToTime {
    companion object {
        const val MILLIS_PER_SECOND = 1000
        const val SECONDS_PER_MIN = 60
    }

    fun getTimeString(timeElapsed: Long, timeUntilAction: Long): String {
        // Integer division drops partial seconds, so 125500 ms remaining becomes 125 seconds,
        // which prints as 2:05.
        val seconds =
            ((timeUntilAction - timeElapsed) / MILLIS_PER_SECOND)
        val min = seconds / SECONDS_PER_MIN
        val sec = seconds % SECONDS_PER_MIN
        return String.format("%d:%02d", min, sec)
    }

    fun getTimeString(timeElapsed: Long): String {
        // Each field subtracts the larger units already shown. For example, 3725000 ms gives 1
        // hour, 62 minus 60 equals 2 minutes, and 3725 minus 3720 equals 5 seconds, printed as
        // 1:02:05.
        val hms: String = String.format(
            "%d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(timeElapsed),
            TimeUnit.MILLISECONDS.toMinutes(timeElapsed) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(timeElapsed)
            ),
            TimeUnit.MILLISECONDS.toSeconds(timeElapsed) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(timeElapsed)
            )
        )
        return hms
    }
}

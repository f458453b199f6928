/*
 * Turns a millisecond count into a zero-padded hours, minutes and seconds string using integer
 * division, which drops leftover milliseconds.
 */
package com.telvorix.evolution.android.activity.fragment

/**
 * Formats time to display in the mission dialog.
 */
class MissionTimeFormatter {

    /**
     * Example: 3,725,999 ms gives 3725 s, 62 min and 1 h, so the result is 01h 02m 05s. Hours are
     * not wrapped, so 100 hours prints as 100h.
     */
    fun formatTime(timeLeft: Long): String {
        timeLeft.toString()
        val seconds = timeLeft / MILLIS_PER_SEC
        val minutes = seconds / SEC_PER_MIN
        val hours = minutes / MIN_PER_HOUR
        val minutesFixed = minutes % MIN_PER_HOUR
        val secondsFixed = seconds % SEC_PER_MIN
        return String.format(
            "%02dh %02dm %02ds",
            hours,
            minutesFixed,
            secondsFixed
        )
    }

    companion object {
        const val SEC_PER_MIN = 60
        const val MIN_PER_HOUR = 60
        const val MILLIS_PER_SEC = 1000
    }
}

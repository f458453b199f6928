/*
 * Shared singleton that reads the current wall-clock time from Calendar, in milliseconds since the
 * epoch.
 */
package com.telvorix.evolution.engine.action

import java.util.Calendar

class Clock private constructor() {
    companion object {
        private val singleton = Clock()
        operator fun invoke(): Clock {
            return singleton
        }
    }

    fun currentTime(): Long {
        return Calendar.getInstance().timeInMillis
    }
}

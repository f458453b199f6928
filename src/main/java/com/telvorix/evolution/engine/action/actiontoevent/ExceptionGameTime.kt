/*
 * Implements GameTime so that reading timeElapsed or calling updateTime always throws
 * GameTimeException, making any use of it fail at once; one private instance is exposed through
 * invoke().
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.time.GameTime

/**
 * A [GameTime] implementation that should never be used
 */
class ExceptionGameTime private constructor() : GameTime {
    override val timeElapsed: Long
        get() = throw GameTimeException("This code is never expected to execute")

    override fun updateTime(timeMultiplier: Double) {
        throw GameTimeException("This code is never expected to execute")
    }

    companion object {
        operator fun invoke() = singleton
        private val singleton = ExceptionGameTime()
    }
}

/*
 * A clock that ignores updates and always reports zero elapsed time.
 */
package com.telvorix.evolution.engine.time

class PausedGameTime : GameTime {
    override fun updateTime(timeMultiplier: Double) {

    }

    override val timeElapsed: Long
        get() = 0L
}

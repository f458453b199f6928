/*
 * Time log whose counters can be written, plus an update that takes a new restore time.
 */
package com.telvorix.evolution.engine

interface MutableTimeLog : TimeLog {
    override var longestRun: Long
    override var restoreTime: Long
    override var daysPlayed: Long
    override var totalDaysPlayed: Long
    fun update(newRestoreTime: Long)
}

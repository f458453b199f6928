/*
 * Exposes four read-only Long figures: days played, total days, restore time and longest run.
 */
package com.telvorix.evolution.engine

interface TimeLog {
    val daysPlayed: Long
    val totalDaysPlayed: Long
    val restoreTime: Long
    val longestRun: Long
}

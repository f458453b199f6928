/*
 * Saved state pairing a timed trigger with draw flag and multiple.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class WarpTimerSave(
    val timedTrigger: TimedTrigger,
    val draw: Boolean,
    val timeMultiple: Double
)

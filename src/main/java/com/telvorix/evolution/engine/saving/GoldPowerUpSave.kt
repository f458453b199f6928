/*
 * Holds the timed trigger and draw flag saved for a gold power-up.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class GoldPowerUpSave(
    val timedTrigger: TimedTrigger,
    val draw: Boolean
)

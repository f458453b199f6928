/*
 * Saved form of an energy power-up: its trigger, multiplier and draw flag.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class EnergyPowerUpSave(
    val timedTrigger: TimedTrigger,
    val multiplier : Int,
    val draw: Boolean
)

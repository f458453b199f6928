/*
 * Stored shape of a mission, holding only its timed trigger.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class MissionSave(
    val trigger: TimedTrigger
)

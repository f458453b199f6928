/*
 * Produces a fixed-text warp timer model on each call, with a new timed trigger for warpDuration
 * (1,200,000 ms by default), draw set to true and a time multiple defaulting to 5.0.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ObjectModelGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class WarpTimerModelGenerator(
    private val warpDuration: Long = 1_200_000L, // 20 minutes
    private val timeMultiple: Double = 5.0
) : ObjectModelGenerator {
    override fun createModel(): GameObjectModel = GameObjectModel.Fixed.FixedText.WarpTimer(
        timedTrigger = TimedTrigger(warpDuration),
        draw = true,
        timeMultiple = timeMultiple
    )
}

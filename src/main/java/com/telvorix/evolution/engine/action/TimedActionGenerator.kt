/*
 * Returns its fixed action list once, on the first call where the timed trigger answers
 * DoSomething, and an empty list on every other call; timeRemaining formats the trigger's elapsed
 * and total time.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

/**
 * Generates Actions based on a timer
 *
 * These actions are executed once
 *
 */
data class TimedActionGenerator(
    private val actions: List<GameAction>,
    private val timedTrigger: TimedTrigger,
) : ActionGenerator {
    /**
     * Declared in the class body, so it is left out of equals and copy, and a copy starts
     * untriggered.
     */
    private var triggered = false
    private val millisToTime = MillisToTime()
    override fun generateActions(gameTime: GameTime, gameState: GameState): List<GameAction> {
        // Once this has fired, the short-circuit stops the trigger from being consulted again.
        return if (!triggered && timedTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething) {
            triggered = true
            actions
        } else {
            emptyList()
        }
    }

    fun timeRemaining(): String {
        return millisToTime.getTimeString(timedTrigger.timeElapsed, timedTrigger.totalTime)
    }

}

/*
 * Supplies a timed trigger's time as text, recomputed on every call with no caching. It ignores
 * both the game state and the object passed in.
 */
package com.telvorix.evolution.engine.artist

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.MillisToTime
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class TimerTextProducer(private val timedTrigger: TimedTrigger) : TextProduction {

    private val millisToTime = MillisToTime()

    private fun timeRemaining(): String {
        // Formatting from elapsed and total time is left to MillisToTime.
        return millisToTime.getTimeString(timedTrigger.timeElapsed, timedTrigger.totalTime)
    }

    override fun createText(gameState: GameState, gameObject: GameObject): String = timeRemaining()
}

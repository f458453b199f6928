/*
 * Returns DoSomething while the player's play time lies in an inclusive window and DoNothing
 * otherwise. Both bounds are resolved from the game state on each check, so a TimeParser can move
 * the window as the state changes.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class PlayTimeTrigger(private val minPlayTime: TimeParser, private val maxPlayTime: TimeParser) : Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val min = minPlayTime.getTotalTime(gameState)
        val max = maxPlayTime.getTotalTime(gameState)
        return if (gameState.playTime in min..max) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }

    companion object {
        /**
         * Factory for fixed bounds. Leaving out the maximum makes the window open-ended, e.g.
         * PlayTimeTrigger(60000) matches any play time of 60000 or more.
         */
        operator fun invoke(
            minPlayTime: Long,
            maxPlayTime: Long = Long.MAX_VALUE
        ): Trigger<TriggerResult> {
            return PlayTimeTrigger(StaticTimeParser(minPlayTime), StaticTimeParser(maxPlayTime))
        }
    }
}

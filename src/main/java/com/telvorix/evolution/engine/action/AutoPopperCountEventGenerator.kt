/*
 * Each call returns a single UpdateGameState event. That event writes the auto popper's pops value
 * into ephemeral data, under a PopCount key built from the popper's home. The game time and game
 * state arguments are not read.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.AutoPopper
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class AutoPopperCountEventGenerator constructor(private val model: AutoPopper) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return listOf(
            Event.UpdateGameState(
                  EphemeralGameStateUpdater(
                      EphemeralData.PopCount.key(model.home),
                      EphemeralData(EphemeralData.PopCount(model.pops))
                  )
            )
        )
    }
}

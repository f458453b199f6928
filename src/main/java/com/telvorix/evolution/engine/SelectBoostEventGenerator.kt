/*
 * Selects a boost. Each time SelectBoostTrigger fires, the rotator advances and its current boost
 * is emitted as a SelectBoost event.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class SelectBoostEventGenerator(
    private val boostRotator: BoostRotator
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // Rotation happens before the boost is read, so the emitted boost is the one reached after
        // advancing.
        boostRotator.rotate()
        return listOf(Event.SelectBoost(boostRotator.boost))
    }

    companion object {
        operator fun invoke(): EventGenerator {
            val trigger = SelectBoostTrigger()
            val eg = SelectBoostEventGenerator(BoostRotator())
            return TriggeredEventGenerator(trigger, eg)
        }
    }
}

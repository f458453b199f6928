/*
 * Adapts a SoundGenerator so that each call yields exactly one PlaySound event carrying the sound
 * it produced for this time and state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class SoundEventGenerator(
    private val soundGenerator: SoundGenerator
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val sound = soundGenerator.generateSound(gameTime, gameState)
        return listOf(
            Event.PlaySound(sound)
        )
    }
}

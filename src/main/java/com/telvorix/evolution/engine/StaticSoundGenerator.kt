/*
 * Gives back the sound given at construction on every call, ignoring both the time and the game
 * state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Sound
import com.telvorix.evolution.engine.time.GameTime

data class StaticSoundGenerator(
    private val sound: Sound
): SoundGenerator {
    override fun generateSound(time: GameTime, gameState: GameState): Sound = sound
}

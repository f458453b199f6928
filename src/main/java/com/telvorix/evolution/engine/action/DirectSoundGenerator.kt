package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.SoundGenerator
import com.telvorix.evolution.engine.time.GameTime

/**
 * Returns the same sound on every call and ignores time and game state.
 */
data class DirectSoundGenerator(
    private val sound: Sound,
) : SoundGenerator {
    override fun generateSound(time: GameTime, gameState: GameState): Sound {
        return sound
    }
}

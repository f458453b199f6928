/*
 * Contract for choosing the Sound to play from the game time and state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Sound
import com.telvorix.evolution.engine.time.GameTime

interface SoundGenerator {
    fun generateSound(time: GameTime, gameState: GameState): Sound
}

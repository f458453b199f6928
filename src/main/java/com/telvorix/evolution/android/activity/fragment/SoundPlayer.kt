/*
 * Declares what a sound player must offer: lifecycle controls, a per-tick update, and setters that
 * feed it game state, individual sounds and the rules used to filter playback.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Sound
import com.telvorix.evolution.engine.action.SoundAction

interface SoundPlayer {
    fun pause()
    fun resume()
    fun unload()
    fun update()
    fun updateGameState(gameState: GameState)
    fun updateSound(soundToPlay: Sound, soundAction: SoundAction)
    fun updateSoundRules(soundRules: SoundRules)
}

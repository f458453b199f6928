package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Sound
import com.telvorix.evolution.engine.action.SoundAction

/**
 * Ignores every call, so callers can keep a SoundPlayer reference without null checks while
 * nothing is loaded or played.
 */
object NullSoundPlayer : SoundPlayer {

    override fun updateSoundRules(soundRules: SoundRules) {
        // Do nothing
    }

    override fun updateSound(soundToPlay: Sound, soundAction: SoundAction) {
        // Do nothing
    }

    override fun update() {
        // DO Nothing
    }

    override fun unload() {
        // DO Nothing
    }

    override fun pause() {
        // DO Nothing
    }

    override fun resume() {
        // DO Nothing
    }

    override fun updateGameState(gameState: GameState) {
        // DO Nothing
    }
}

/*
 * Answers each sound request with a weighted random pick from its list, ignoring the game time and
 * state.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.SoundGenerator
import com.telvorix.evolution.engine.time.GameTime

data class RandomSoundGenerator(
    private val sounds: WeightedRandomList<Sound>
) : SoundGenerator {

    override fun generateSound(time: GameTime, gameState: GameState): Sound {
        return sounds.next().item
    }
}

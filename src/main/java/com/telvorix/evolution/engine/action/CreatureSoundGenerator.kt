/*
 * Builds a sound generator that picks one of four creature tap sounds at random, each with equal
 * weight. The private constructor leaves invoke as the only way to get one.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.SoundGenerator
import kotlin.random.Random

class CreatureSoundGenerator private constructor() {
    companion object {
        operator fun invoke(random: Random): SoundGenerator {
            return RandomSoundGenerator(
                WeightedRandomList(
                    random,
                    listOf(
                        WeightedItem(SoundTemplate.creatureTapA, 1),
                        WeightedItem(SoundTemplate.creatureTapB, 1),
                        WeightedItem(SoundTemplate.creatureTapC, 1),
                        WeightedItem(SoundTemplate.creatureTapD, 1)
                    )
                )
            )
        }
    }
}

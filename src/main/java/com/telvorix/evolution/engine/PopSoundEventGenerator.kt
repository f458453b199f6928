/*
 * Builds a one-shot generator that plays a single pop sound, chosen by weight from three orb
 * sounds. The sound is given the location of the dimension passed in. The chain runs inward: the
 * random pick produces the sound, ObjectLocationSoundGenerator attaches the location, and
 * SoundEventGenerator turns it into an event.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.RandomSoundGenerator
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.action.WeightedItem
import com.telvorix.evolution.engine.action.WeightedRandomList
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EventGenerator

class PopSoundEventGenerator private constructor() {
    companion object {
        /**
         * The weights total 24, so A has 10/24 (about 42%), B 6/24 (25%) and C 8/24 (about 33%) of
         * the picks.
         */
        private const val POP_A_WEIGHT = 10
        private const val POP_B_WEIGHT = 6
        private const val POP_C_WEIGHT = 8

        operator fun invoke(dim: Dimension): EventGenerator {
            return OneShotEventGenerator(
                SoundEventGenerator(
                    ObjectLocationSoundGenerator(
                        RandomSoundGenerator(
                            WeightedRandomList(
                                NormalGameObjectGenerator.RANDOM,
                                listOf(
                                    WeightedItem(SoundTemplate.popOrbA, POP_A_WEIGHT),
                                    WeightedItem(SoundTemplate.popOrbB, POP_B_WEIGHT),
                                    WeightedItem(SoundTemplate.popOrbC, POP_C_WEIGHT)
                                )
                            )
                        ),
                        StaticDimensionLocator(dim)
                    )
                )
            )
        }
    }
}

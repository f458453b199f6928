/*
 * Builds the event generator for dandelion seed gusts. A TimedSpawnEventGenerator is driven by two
 * TimedTriggers. One fires every MILLISECOND_RATE_OF_SEED_GUSTS (4000 ms) to start a gust, and the
 * other fires every MILLISECOND_RATE_OF_SEED_PRODUCTION (100 ms) to spawn seeds, with
 * SEEDS_PER_GUST (15) objects per event. Its StageGenerators pair a start-stage generator with a
 * main-stage generator. The start stage picks at random between three seed sounds and silence, and
 * the main stage emits one DandelionSeed spawn event.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.StageGenerators
import com.telvorix.evolution.engine.gameobject.TimedSpawnEventGenerator
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.ViewportActionRule
import kotlin.random.Random

/**
 * The private constructor leaves the companion's invoke as the only entry point. As a result,
 * DandelionSeedTimedSpawnEventGenerator(random) reads like a constructor call but returns a
 * configured EventGenerator, not an instance of this class.
 */
class DandelionSeedTimedSpawnEventGenerator private constructor() {
    companion object {
        /**
         * The three sound items each weigh SOUND_WEIGHT and the silent item weighs
         * NO_SOUND_WEIGHT, for a total of 1+1+1+3 = 6. If picks follow weight, each sound plays 1
         * time in 6 and a gust starts silently 3 times in 6.
         */
        private const val SOUND_WEIGHT = 1
        private const val NO_SOUND_WEIGHT = 3
        const val SEEDS_PER_GUST = 15
        const val SEED_GUST_DURATION = 1500L
        const val MILLISECOND_RATE_OF_SEED_PRODUCTION = 100L
        const val MILLISECOND_RATE_OF_SEED_GUSTS = 4000L
        
        operator fun invoke(
            random: Random,
        ): EventGenerator {
            // The NullEvent item stands for a gust start with no sound. All four items and the
            // list itself share the same random source passed to invoke.
            val soundGenerator = RandomEventGenerator(
                WeightedRandomList(
                    random, listOf(
                        WeightedItem(
                            StaticEventGenerator(
                                listOf(
                                    Event.PlaySound(
                                        SoundTemplate.dandelionSeedA
                                    )
                                )
                            ),
                            RandomTrigger(
                                0L, 1L, random
                            ),
                            SOUND_WEIGHT
                        ),
                        WeightedItem(
                            StaticEventGenerator(
                                listOf(
                                    Event.PlaySound(
                                        SoundTemplate.dandelionSeedB
                                    )
                                )
                            ),
                            RandomTrigger(
                                0L, 1L, random
                            ),
                            SOUND_WEIGHT
                        ),
                        WeightedItem(
                            StaticEventGenerator(
                                listOf(
                                    Event.PlaySound(
                                        SoundTemplate.dandelionSeedC
                                    )
                                )
                            ),
                            RandomTrigger(
                                0L, 1L, random
                            ),
                            SOUND_WEIGHT
                        ),
                        WeightedItem(
                            StaticEventGenerator(
                                listOf(
                                    Event.NullEvent
                                )
                            ),
                            RandomTrigger(
                                0L, 1L, random
                            ),
                            NO_SOUND_WEIGHT
                        ),
                    )
                )
            )
            // At the start of a gust the generator produces only the random sound. The main
            // stage spawns one DandelionSeed per firing.
            val stageGenerators = StageGenerators(
                startEventGenerator = soundGenerator,
                mainEventGenerator = StaticEventGenerator(
                    events = listOf(Event.Purchase.SpawnEvent(GameObjectModel.DandelionSeed))
                )
            )
            // The gust cadence and the seed cadence are separate triggers. Changing
            // MILLISECOND_RATE_OF_SEED_PRODUCTION alters seed spacing within a gust without
            // changing how often gusts begin. The viewport rule is given as fractions from 0.01 to
            // 0.99.
            return TimedSpawnEventGenerator(
                activityTrigger = TimedTrigger(
                    timePerEvent = MILLISECOND_RATE_OF_SEED_GUSTS
                ),
                spawnTrigger = TimedTrigger(timePerEvent = MILLISECOND_RATE_OF_SEED_PRODUCTION),
                objectsPerEvent = SEEDS_PER_GUST,
                eventGenerators = stageGenerators,
                viewportActionRule = ViewportActionRule(start = 0.01f, end = 0.99f)
            )
        }
    }
}

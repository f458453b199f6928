/*
 * Assembles a creature's whole behaviour from composed generators and triggers and hands it out as
 * one EventGenerator. Four branches are merged: roaming while away from home, a speed-up generator
 * with no trigger, slowing down and gathering energy while at home, and scrolling while selected.
 * Each TriggeredEventGenerator pairs a trigger with the generator it wraps, so the innermost
 * generators sit behind every trigger that encloses them.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.HomeDimensionLocator
import com.telvorix.evolution.engine.LogicalAndTrigger
import com.telvorix.evolution.engine.MergeEventGenerator
import com.telvorix.evolution.engine.NotTrigger
import com.telvorix.evolution.engine.TimerEventGenerator
import com.telvorix.evolution.engine.TriggeredEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import kotlin.random.Random

/**
 * The private constructor means no instance is ever made; the companion's invoke lets callers
 * write a constructor-like call that returns a MergeEventGenerator.
 */
class CreatureCollectEnergyEventGenerator private constructor() {
    companion object {
        /**
         * The same random source feeds both the move interval and RandomMoveGenerator.
         * gameObjectHomeLocator is shared by the home checks and the move generator.
         */
        operator fun invoke(
            gameObject: GameObject,
            gameObjectHomeLocator: GameObjectHomeLocator,
            random: Random
        ): EventGenerator {
            // Branch one wraps RandomMoveGenerator in three triggers: not selected, not at home,
            // and not animating. Its RandomTrigger interval runs from 5000 up to 5000 + 4000 =
            // 9000. Branch three reuses the not-selected trigger around ReduceSpeedEventGenerator
            // and around a LogicalAndTrigger of not animating and at home that gates
            // GatherEnergyEventGenerator, so its home test is the opposite of branch one's. Branch
            // four negates NotSelectedTrigger to act only while selected. Each CreatureHomeTrigger
            // gets its own HomeDimensionLocator, built from the model's home and the shared
            // locator.
            return MergeEventGenerator(
                listOf(
                    TriggeredEventGenerator(
                        trigger = NotSelectedTrigger(gameObject),
                        eventGenerator = TriggeredEventGenerator(
                            trigger = NotTrigger(
                                CreatureHomeTrigger(
                                    gameObject,
                                    HomeDimensionLocator(
                                        gameObject.model.home,
                                        gameObjectHomeLocator
                                    )
                                )
                            ),
                            eventGenerator = TriggeredEventGenerator(
                                trigger = NotAnimatingTrigger(
                                    gameObject = gameObject
                                ),
                                eventGenerator = TimerEventGenerator(
                                    timedTrigger = RandomTrigger(
                                        minInterval = 5000L,
                                        maxInterval = 5000L + 4000L,
                                        random = random
                                    ),
                                    eventGenerator = RandomMoveGenerator(
                                        gameObject,
                                        gameObjectHomeLocator,
                                        random

                                    )
                                )
                            )
                        )
                    ),
                    SpeedUpWhenSelectedEventGenerator(gameObject),
                    TriggeredEventGenerator(
                        trigger = NotSelectedTrigger(gameObject),
                        eventGenerator = MergeEventGenerator(
                            listOf(
                                ReduceSpeedEventGenerator(gameObject),
                                TriggeredEventGenerator(
                                    trigger = LogicalAndTrigger(
                                        listOf(
                                            NotAnimatingTrigger(gameObject),
                                            CreatureHomeTrigger(
                                                gameObject,
                                                HomeDimensionLocator(
                                                    gameObject.model.home,
                                                    gameObjectHomeLocator
                                                )
                                            )
                                        )
                                    ),
                                    eventGenerator = GatherEnergyEventGenerator(gameObject = gameObject)
                                )
                            )
                        )
                    ),
                    TriggeredEventGenerator(
                        trigger = NotTrigger(NotSelectedTrigger(gameObject)),
                        eventGenerator = CreatureScrollEventGenerator(gameObject)
                    )
                )
            )
        }
    }
}

/*
 * Builds the generator that spawns the store buttons through SpawnStoreButtonABTestEventGenerator,
 * wrapped in OneShotEventGenerator. Its condition, wrapped in LatchingTrigger, holds on a merge at
 * Salamander's level or when both WalkingFish and Starfish models are present.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator

class SpawnStoreButtonEventGenerator private constructor() {
    companion object {
        operator fun invoke(): EventGenerator {
            // A new StoreButtonConfigParser is created here, so each generator returned by invoke
            // reads the button type through its own parser instance.
            return TriggeredEventGenerator(
                trigger = LatchingTrigger(
                    LogicalOrTrigger(
                        MinMergeTrigger(
                            minMerge = Creature.Salamander.level
                        ),
                        LogicalAndTrigger(
                            ModelTrigger(Creature.WalkingFish),
                            ModelTrigger(Creature.Starfish),
                        ),
                    )
                ),
                eventGenerator = OneShotEventGenerator(
                    SpawnStoreButtonABTestEventGenerator(
                        configParser = StoreButtonConfigParser()
                    )
                ),
            )
        }
    }
}

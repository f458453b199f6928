/*
 * Builds world one's event pipeline, with a TriggeredEventGenerator gated on
 * WorldTrigger(World.One) wrapping a MergeEventGenerator of sixteen child generators. The operator
 * invoke on the companion makes WorldOneEventGenerator() read like a constructor while returning
 * the EventGenerator type, and every call builds a new tree.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.EventGenerator

class WorldOneEventGenerator private constructor() {
    companion object {
        operator fun invoke(): EventGenerator {
            return TriggeredEventGenerator(
                trigger = WorldTrigger(World.One),
                eventGenerator = MergeEventGenerator(
                    generators = listOf(
                        NavButtonSpawnEventGeneratorOneAndTwo(),
                        NavButtonSpawnEventGeneratorThree(),
                        NavButtonSpawnEventGeneratorFour(),
                        WorldTwoButtonEventGenerator(),
                        BackgroundEventGeneratorEra1(),
                        BackgroundEventGeneratorEra1B(),
                        BackgroundEventGeneratorEra1B2(),
                        BackgroundEventGeneratorEra2(),
                        BackgroundEventGeneratorEra2B(),
                        BackgroundEventGeneratorEra3(),
                        BackgroundEventGeneratorEra3B(),
                        BackgroundEventGeneratorEra4(),
                        BackgroundEventGeneratorEra4LateGame(),
                        BackgroundEventGeneratorEra4B(),
                        BackgroundEventGeneratorEra4BLateGame(),
                        ConstellationEventGenerator()
                    )
                )
            )
        }
    }
}

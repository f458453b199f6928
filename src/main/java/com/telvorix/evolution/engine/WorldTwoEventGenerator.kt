/*
 * Assembles the event generator for world Two: one TriggeredEventGenerator keyed on
 * WorldTrigger(World.Two) wraps a MergeEventGenerator. That merge covers a fixed list of child
 * generators for the Bacteria2 spawner upgrade, the world and navigation buttons, the Era5 to Era8
 * backgrounds and the cloud city.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * The private constructor blocks instances, so WorldTwoEventGenerator() resolves to the companion
 * invoke and returns an EventGenerator.
 */
class WorldTwoEventGenerator private constructor() {
    companion object {
        operator fun invoke(): EventGenerator {
            // The merged list is the triggered generator's second argument, so every child sits
            // behind the one World.Two trigger.
            return TriggeredEventGenerator(
                WorldTrigger(World.Two),
                MergeEventGenerator(
                    listOf(
                        SpawnerUpgradeEventGenerator(
                            Creature.Bacteria2,
                            GameObjectModel.Home.Background.Era5
                        ),
                        WorldOneButtonEventGenerator(),
                        WorldThreeButtonEventGenerator(),
                        NavButtonSpawnEventGeneratorFiveAndSix(),
                        NavButtonSpawnEventGeneratorSeven(),
                        NavButtonSpawnEventGeneratorEight(),
                        BackgroundEventGeneratorEra5(),
                        BackgroundEventGeneratorEra5B(),
                        BackgroundEventGeneratorEra6(),
                        BackgroundEventGeneratorEra6B(),
                        BackgroundEventGeneratorEra7(),
                        BackgroundEventGeneratorEra7B(),
                        BackgroundEventGeneratorEra8(),
                        BackgroundEventGeneratorEra8B(),
                        CloudCityEventGenerator()
                    )
                )
            )
        }
    }
}

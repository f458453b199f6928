/*
 * Builds world four's event generator: a TriggeredEventGenerator gated by WorldTrigger(World.Four)
 * wrapping one MergeEventGenerator. The merged list holds a spawner upgrade for Bacteria4 homed on
 * the Era13 background, the navigation back to world three, nav-button spawners for eras thirteen
 * to sixteen, and an A and a B background generator for each era from 13 to 16.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class WorldFourEventGenerator private constructor() {
    companion object {
        /**
         * Each call builds a fresh generator tree. The children go to MergeEventGenerator in the
         * order listed.
         */
        operator fun invoke(): EventGenerator =
            TriggeredEventGenerator(
                trigger = WorldTrigger(World.Four),
                eventGenerator = MergeEventGenerator(
                    listOf(
                        SpawnerUpgradeEventGenerator(
                            creatureToSpawn = Creature.Bacteria4,
                            home = GameObjectModel.Home.Background.Era13,
                        ),
                        WorldFourToWorldThreeNavButtonEventGenerator(),
                        NavButtonSpawnEventGeneratorThirteenAndFourteen(),
                        NavButtonSpawnEventGeneratorFifteen(),
                        NavButtonSpawnEventGeneratorSixteen(),
                        BackgroundEventGeneratorEra13(),
                        BackgroundEventGeneratorEra13B(),
                        BackgroundEventGeneratorEra14(),
                        BackgroundEventGeneratorEra14B(),
                        BackgroundEventGeneratorEra15(),
                        BackgroundEventGeneratorEra15B(),
                        BackgroundEventGeneratorEra16(),
                        BackgroundEventGeneratorEra16B(),
                    )
                )
            )
    }
}

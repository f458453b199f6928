/*
 * Gates world three's event generators behind a WorldTrigger for World.Three. Once it fires, a
 * MergeEventGenerator runs the child generators together. These set up the Era9 spawner for
 * Bacteria3, add the navigation buttons to worlds two and four, reveal nav buttons for eras nine
 * to twelve, and drive the paired background generators for eras nine through twelve.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class WorldThreeEventGenerator private constructor() {
    companion object {
        operator fun invoke(): EventGenerator {
            // Every child generator is constructed when invoke runs, so each call yields an
            // independent tree. A new era's generators must be added to this list or they never
            // fire for world three.
            return TriggeredEventGenerator(
                trigger = WorldTrigger(World.Three),
                eventGenerator = MergeEventGenerator(
                    listOf(
                        // initial setup
                        SpawnerUpgradeEventGenerator(Creature.Bacteria3, GameObjectModel.Home.Background.Era9),

                        // activate buttons
                        WorldThreeToWorldTwoNavButtonEventGenerator(),
                        WorldThreeToWorldFourNavButtonEventGenerator(),

                       // revealers
                        NavButtonSpawnEventGeneratorNineAndTen(),
                        NavButtonSpawnEventGeneratorEleven(),
                        NavButtonSpawnEventGeneratorTwelve(),

                        // Background
                        BackgroundEventGeneratorEra9(),
                        BackgroundEventGeneratorEra9B(),

                        BackgroundEventGeneratorEra10(),
                        BackgroundEventGeneratorEra10B(),

                        BackgroundEventGeneratorEra11(),
                        BackgroundEventGeneratorEra11B(),

                        BackgroundEventGeneratorEra12(),
                        BackgroundEventGeneratorEra12B()

                    )
                )
            )
        }
    }
}

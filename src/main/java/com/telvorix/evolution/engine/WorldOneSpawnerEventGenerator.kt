/*
 * Builds the event generator that upgrades the Era1 home into a Bacteria spawner. It fires only
 * once both conditions of the LogicalAndTrigger hold: a ViewPortTrigger over 0f to VIEWPORT_END
 * and a TimedTrigger of SPAWNER_CREATION_DELAY.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

// Adds spawner to home shortly after the 1st bacteria pops onscreen

class WorldOneSpawnerEventGenerator private constructor() {
    companion object {
        /**
         * Upper bound handed to ViewPortTrigger, with 0f as the lower bound.
         */
        private const val VIEWPORT_END = 0.001f
        private const val SPAWNER_CREATION_DELAY = 500L

        /**
         * Each call builds a new trigger and generator tree, so separate callers never share
         * trigger state.
         */
        operator fun invoke(): EventGenerator {
            return TriggeredEventGenerator(
                trigger = LogicalAndTrigger(
                    ViewPortTrigger(0f, VIEWPORT_END),
                    TimedTrigger(SPAWNER_CREATION_DELAY)
                ),
                eventGenerator = SpawnerUpgradeEventGenerator(
                    creatureToSpawn = Creature.Bacteria,
                    home = GameObjectModel.Home.Background.Era1
                )
            )
        }
    }
}

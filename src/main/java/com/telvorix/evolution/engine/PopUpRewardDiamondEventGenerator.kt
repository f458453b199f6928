/*
 * Spawns a series of pop-up diamonds, each at its own time, by merging one timed spawner per
 * diamond.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class PopUpRewardDiamondEventGenerator private constructor() {
    companion object {
        private const val DIAMONDS_TO_SPAWN = 5
        private const val DIAMOND_SPAWN_INTERVAL = 1000L

        /**
         * Each spawner fires once when its TimedTrigger reaches timePerEvent.
         */
        private fun getSpawnDiamondEventGenerator(timePerEvent: Long): EventGenerator {
            return TriggeredEventGenerator(
                trigger = TimedTrigger(
                    timePerEvent,
                ),
                eventGenerator = OneShotEventGenerator(
                    eventGenerator = SpawnPopUpDiamondEventGenerator()
                ),
            )
        }

        operator fun invoke(): EventGenerator {
            val eventSubGenerator = ArrayList<EventGenerator>()
            // The loop runs for 1 to 5, giving triggers at 1000, 2000, 3000, 4000 and 5000 ms.
            for (rewardDiamondToSpawn in 1 until DIAMONDS_TO_SPAWN + 1) {
                eventSubGenerator += getSpawnDiamondEventGenerator(rewardDiamondToSpawn * DIAMOND_SPAWN_INTERVAL)
            }
            return MergeEventGenerator(
                generators = eventSubGenerator
            )
        }
    }
}

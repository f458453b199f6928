/*
 * Builds the leaf spawner. The start stage plays the leavesWind sound, and the main stage emits a
 * SpawnEvent for GameObjectModel.Leaf. Both stages go to a TimedSpawnEventGenerator together with
 * the timing triggers, the per-event count and a ViewportActionRule spanning 1.01 to 1.99.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.StageGenerators
import com.telvorix.evolution.engine.gameobject.TimedSpawnEventGenerator
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.ViewportActionRule

class LeafSpawnerEventGenerator private constructor() {
    companion object {
        /**
         * Each call builds a new generator with new TimedTrigger instances, so callers do not
         * share timing state.
         */
        operator fun invoke(): EventGenerator {
            // StageGenerators pairs the one-time start generator (the sound) with the main
            // generator (the leaf spawn) that the timed generator uses.
            val generators = StageGenerators(
                startEventGenerator = StaticEventGenerator(listOf(Event.PlaySound(soundToPlay = SoundTemplate.leavesWind))),
                mainEventGenerator = StaticEventGenerator(listOf(Event.Purchase.SpawnEvent(model = GameObjectModel.Leaf)))
            )
            // Spawning starts from a 12000 ms timed trigger, then repeats on a 250 ms trigger,
            // capped at objectsPerEvent = 20.
            return TimedSpawnEventGenerator(
                activityTrigger = TimedTrigger(12000L, 12000L),
                spawnTrigger = TimedTrigger(250L),
                objectsPerEvent = 20,
                eventGenerators = generators,
                viewportActionRule = ViewportActionRule(start = 1.01f, end = 1.99f)
            )
        }
    }
}

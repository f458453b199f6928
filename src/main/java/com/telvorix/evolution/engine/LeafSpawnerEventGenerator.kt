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
        operator fun invoke(): EventGenerator {
            // Stage 1 only plays the wind sound, while stage 2 spawns one Leaf per event.
            val generators = StageGenerators(
                stage1EventGenerator = StaticEventGenerator(listOf(Event.PlaySound(sound = SoundTemplate.leavesWind))),
                stage2EventGenerator = StaticEventGenerator(listOf(Event.Purchase.SpawnEvent(model = GameObjectModel.Leaf)))
            )
            // Spawning starts from a 12000 ms timed trigger, then repeats on a 250 ms trigger,
            // capped at maxLeaves = 20.
            return TimedSpawnEventGenerator(
                initialTrigger = TimedTrigger(12000L, 12000L),
                spawnTrigger = TimedTrigger(250L),
                maxLeaves = 20,
                generators = generators,
                viewportActionRule = ViewportActionRule(xOffset = 1.01f, width = 1.99f)
            )
        }
    }
}

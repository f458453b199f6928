/*
 * Spawns rockets at random times. A static generator holds a RocketBody spawn event and a rocket
 * sound. It is wrapped in a TriggeredEventGenerator, so both events are emitted together whenever
 * the trigger fires. The trigger is built from MIN_INTERVAL, MAX_INTERVAL and the supplied Random.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.RandomTrigger
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import kotlin.random.Random

class RocketSpawnerEventGenerator private constructor() {
    companion object {
        private const val MAX_INTERVAL = 180000L
        private const val MIN_INTERVAL = 15000L
        operator fun invoke(random: Random): EventGenerator {
            // The spawn and the sound sit in one list so that each firing emits them in the same
            // batch.
            val eventGenerator = StaticEventGenerator(
                listOf(
                    Event.Purchase.SpawnEvent(GameObjectModel.RocketBody),
                    Event.PlaySound(SoundTemplate.rocket)
                )
            )
            val trigger = RandomTrigger(MIN_INTERVAL, MAX_INTERVAL, random)
            return TriggeredEventGenerator(
                trigger = trigger,
                eventGenerator = eventGenerator
            )
        }
    }
}

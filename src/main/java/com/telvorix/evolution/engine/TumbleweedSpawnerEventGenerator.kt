/*
 * Creates a spawner that emits a tumbleweed spawn event followed by the tumbleweed sound. It does
 * so whenever a RandomTrigger, built from a 15 000 ms minimum and a 180 000 ms maximum and the
 * caller's Random, fires.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.RandomTrigger
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import kotlin.random.Random

class TumbleweedSpawnerEventGenerator private constructor() {
    companion object {

        private const val MIN_INTERVAL = 15 * 1000L
        /**
         * Twelve times the minimum, so 15 000 × 12 = 180 000 ms.
         */
        private const val MAX_INTERVAL = MIN_INTERVAL * 12

        operator fun invoke(random: Random): EventGenerator {
            // The same two-event list is reused on every firing: spawn first, then sound.
            val sequence = listOf(
                Event.Purchase.SpawnEvent(GameObjectModel.Tumbleweed),
                Event.PlaySound(SoundTemplate.tumbleweed)
            )
            // TriggeredEventGenerator returns nothing on calls where the random trigger does not
            // say DoSomething, so most calls yield an empty list.
            return TriggeredEventGenerator(
                RandomTrigger(
                    MIN_INTERVAL,
                    MAX_INTERVAL,
                    random
                ),
                StaticEventGenerator(
                    sequence
                )
            )
        }
    }
}

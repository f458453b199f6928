/*
 * Drives vortex ring spawning. The shared instance returns a SpawnEvent for a VortexRing, with a
 * fresh ring initializer, on every call. The two-argument invoke merges two branches: a timer on
 * timePerSpawn ms that fires that spawner, and a trigger after 5,000 ms that emits a one-shot
 * RemoveObject for the vortex.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.VortexRing
import com.telvorix.evolution.engine.time.GameTime

class VortexRingSpawnerEventGenerator private constructor() : EventGenerator {
    /**
     * Returns one spawn event on every call with no condition; the timer wrapping it decides how
     * often it runs.
     */
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> =
        listOf(Event.Purchase.SpawnEvent(VortexRing, objectInitializer = VortexRingObjectInitializer()))

    companion object {
        operator fun invoke(): VortexRingSpawnerEventGenerator = singleton
        private val singleton = VortexRingSpawnerEventGenerator()

        /**
         * This creates a [MergeEventGenerator] consisting of a [TimerEventGenerator]
         * (creates a vortex ring every [timePerSpawn] ms) and one other [EventGenerator]
         * that removes the vortex after [REMOVE_VORTEX_DELAY] ms.
         */
        operator fun invoke(vortex: GameObject, timePerSpawn: Long): EventGenerator = MergeEventGenerator(
            listOf(
                TimerEventGenerator(
                    TimedTrigger(timePerSpawn),
                    singleton
                ),
                TriggeredEventGenerator(
                    TimedTrigger(REMOVE_VORTEX_DELAY),
                    OneShotEventGenerator(StaticEventGenerator(listOf(Event.RemoveObject(vortex))))
                )
            )
        )

        private const val REMOVE_VORTEX_DELAY = 5_000L
    }
}

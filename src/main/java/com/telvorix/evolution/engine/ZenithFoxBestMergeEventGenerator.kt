/*
 * Emits one spawn event placing GenericOrchestrator with a Narration4bObjectInitializer. The
 * companion holds a shared instance and a factory that turns a StartMerge into a best-merge
 * trigger around that instance, wrapped once more in a one-shot generator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator
import com.telvorix.evolution.engine.time.GameTime

class ZenithFoxBestMergeEventGenerator private constructor() : EventGenerator {
    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState
    ): List<Event> {
        // Ignores gameTime and gameState and always returns a one-element list.
        return listOf(
            Event.Purchase.SpawnEvent(
                model = GenericOrchestrator,
                objectInitializer = Narration4bObjectInitializer()
            )
        )
    }

    companion object {
        val singleton = ZenithFoxBestMergeEventGenerator()
        operator fun invoke(): ZenithFoxBestMergeEventGenerator {
            return singleton
        }

        operator fun invoke(event: Event.StartMerge): EventGenerator {
            // A merge object whose model is not a Creature throws NonCreatureMergeException.
            val mergeCreature = event.mergeObject.model as? Creature
                ?: throw NonCreatureMergeException()
            // LogicalAndTrigger joins two checks: the merged creature's level and ZenithFox's
            // level.
            val bestMergeTrigger = LogicalAndTrigger(
                listOf(
                    BestMergeIsTrigger(mergeCreature.level),
                    BestMergeIsTrigger(Creature.ZenithFox.level)
                )
            )
            // Every generator from this factory wraps the same singleton.
            return OneShotEventGenerator(TriggeredEventGenerator(bestMergeTrigger, singleton))
        }
    }
}

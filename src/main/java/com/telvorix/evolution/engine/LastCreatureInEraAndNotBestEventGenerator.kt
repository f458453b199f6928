/*
 * Builds, from a merge start event, a generator that plays the creature-evolve sound in the merged
 * object's dimension. The trigger is an AND of a negated BestMergeIsTrigger for the creature's
 * level and a LastCreatureInEraTrigger for the same creature. This class is the inner generator of
 * a TriggeredEventGenerator, which is wrapped in a OneShotEventGenerator. The companion invoke
 * returns that wrapper, not an instance of this class.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

/**
 * Events that should fire when a creature is the last of its era and it's not the best
 */
data class LastCreatureInEraAndNotBestEventGenerator(private val dim: Dimension) : EventGenerator {

    /**
     * Ignores time and state and returns one PlaySound event. copy sets only dimOfOrigin, leaving
     * the shared creatureEvolve template unchanged.
     */
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return listOf(Event.PlaySound(SoundTemplate.creatureEvolve.copy(dimOfOrigin = dim)))
    }

    companion object {
        /**
         * The annotation only exposes the exception to Java callers, because Kotlin does not force
         * callers to catch it.
         */
        @Throws(NonCreatureMergeException::class)
        operator fun invoke(event : Event.StartMerge): EventGenerator {
            // A merge whose model is not a Creature throws here before any generator is built.
            val creature = event.mergeObject.model as? Creature ?: throw NonCreatureMergeException()
            return OneShotEventGenerator(
                eventGenerator = TriggeredEventGenerator(
                    trigger = LogicalAndTrigger(
                        listOf(
                            NotTrigger(BestMergeIsTrigger(creature.level)),
                            LastCreatureInEraTrigger(creature)
                        )
                    ),
                    eventGenerator = LastCreatureInEraAndNotBestEventGenerator(event.mergeObject.dim)
                )
            )
        }
    }
}

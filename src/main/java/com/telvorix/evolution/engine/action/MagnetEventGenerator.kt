/*
 * Searches a home dimension for two creatures of the same model that the rule master lets merge,
 * and emits an event that spawns an orchestrator object carrying that merge. The invoke factory
 * wires this search into a larger generator for a magnet object. An active magnet gets a one-shot
 * fill animation plus a cascade of a timer that reruns the search every DOUBLE_CHECK_DELAY
 * (wrapped in ResetTriggerOnEmissionEventGenerator with the magnet interval), a magnet sound
 * placed at the home dimension, and the same fill animation instance. An inactive magnet gets an
 * InactiveFixedEventGenerator bounded by the home's start and end eras.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.EraFinder
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.HomeDimensionLocator
import com.telvorix.evolution.engine.InactiveFixedEventGenerator
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.ObjectLocationSoundGenerator
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.SoundEventGenerator
import com.telvorix.evolution.engine.TimerEventGenerator
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Fixed
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Background
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.rules.NormalRuleMaster
import com.telvorix.evolution.engine.rules.RuleMaster
import com.telvorix.evolution.engine.time.GameTime

/**
 * This will show a magnet going through the dimension when it picks up a ready to fuse
 */
data class MagnetEventGenerator(
    private val gameObject: GameObject,
    private val home: Home
) : EventGenerator {

    /**
     * Ignores gameTime; each call reruns the search for this generator's home with the default
     * NormalRuleMaster, so it returns at most one event.
     */
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return bestMerge(
            gameState = gameState,
            home = home
        )
    }

    companion object {
        /**
         * Passed as the last argument of every StartMerge built here; MERGE_SPEED holds the same
         * value.
         */
        const val DEFAULT_TIME_PER_MERGE = 500L

        /**
         * Period of the TimedTrigger that drives repeated merge searches for an active magnet.
         */
        private const val DOUBLE_CHECK_DELAY = 100L
        internal const val MERGE_SPEED = DEFAULT_TIME_PER_MERGE

        /**
         * Returns an empty list or a single spawn event, never more, because it returns at the
         * first allowed pair.
         */
        fun bestMerge(
            gameState: GameState,
            home: Home = Background.Era1,
            ruleMaster: RuleMaster = NormalRuleMaster()
        ): List<Event> {
            // Candidates are creatures other than Orb, in the given home, whose IgnoreCollisions
            // tag is GameObjectTag.None.
            val creatures = gameState.gameObjects.filter {
                val model = it.model
                model is Creature &&
                        model !is Creature.Orb &&
                        model.home == home &&
                        it.tags.getTag(TagId.IgnoreCollisions) == GameObjectTag.None
            }
            // Lowest level first: with creatures at levels 3, 1, 1, 3 the two level-1 creatures
            // are tried before any level-3 pair, and sortedBy keeps list order among equal levels.
            for (creature1 in creatures.sortedBy { (it.model as Creature).level }) {
                // Candidates are taken from the unsorted list
                val partners = creatures.filter { it.model == creature1.model && it != creature1 }
                // Partners share creature1's model by equality and are not equal to creature1
                // itself, so each pair comes up twice, once from each side.
                for (creature2 in partners) {
                    // Built for every candidate pair; whether it is used depends only on the rule
                    // check below.
                    val mergeEvent = Event.StartMerge(
                        creature1,
                        creature2,
                        false,
                        0,
                        DEFAULT_TIME_PER_MERGE
                    )
                    // The orchestrator initializer carries the merge event into the spawned
                    // GenericOrchestrator object.
                    val orchestrator = MagnetOrchestratorObjectInitializer(mergeEvent)
                    val eventResult = ruleMaster.isEventAllowed(mergeEvent, gameState)
                    // Only a Success holding an event equal to this one counts; any other result
                    // moves on to the next partner.
                    if (eventResult == EventResult.Success(mergeEvent)) {
                        return listOf(
                            Event.Purchase.SpawnEvent(
                                model = GenericOrchestrator,
                                objectInitializer = orchestrator
                            )
                        )
                    }
                }
            }
            // Reached when fewer than two creatures share a model or the rule master allows none
            // of the pairs.
            return emptyList()
        }

        /**
         * Chooses the generator from the magnet's active flag and uses the magnet's home for both
         * the merge search and the sound location.
         */
        operator fun invoke(gameObject: GameObject, magnet: Fixed.Magnet): EventGenerator {
            return if (magnet.active) {
                // This one instance sits both inside the one-shot wrapper and directly in the
                // cascade, so both entries share its state.
                val fillAnimationEventGenerator = FillAnimationEventGenerator(gameObject, magnet.interval)
                MultiEventGenerator(
                    listOf(
                        OneShotEventGenerator(fillAnimationEventGenerator),
                        CascadeEventGenerator(
                            listOf(
                                ResetTriggerOnEmissionEventGenerator(
                                    magnet.interval,
                                    TimerEventGenerator(
                                        timedTrigger = TimedTrigger(
                                            timePerEvent = DOUBLE_CHECK_DELAY
                                        ),
                                        eventGenerator = MagnetEventGenerator(gameObject, magnet.home)
                                    )
                                ),
                                SoundEventGenerator(
                                    ObjectLocationSoundGenerator(
                                        DirectSoundGenerator(SoundTemplate.magnet),
                                        HomeDimensionLocator(magnet.home)
                                    )
                                ),
                                fillAnimationEventGenerator
                            )
                        )
                    )
                )
            } else {
                // Era bounds come from the world data EraFinder returns for the magnet's home.
                val worldData = EraFinder().getWorldData(magnet.home)
                InactiveFixedEventGenerator(gameObject, worldData.startEra, worldData.endEra)
            }
        }
    }
}

/*
 * Reacts to merge actions whose merge object is a creature by appending merge, reward, sound and
 * diamond events to the caller's list. createEvents filters by action and model, then addEvents
 * branches on the creature's level. The top level yields only FinalMerge. Lower levels always
 * yield a Merge event and may add best-merge rewards or an evolve sound. Next-level merge info
 * comes from an owned MergeInfoGenerator, and offers come from the injected RewardOfferGenerator.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.PriceListGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.MergeInfoGenerator
import com.telvorix.evolution.engine.action.RewardOfferGenerator
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class CreatureMergeActionToEvent(
    private val rewardOfferGenerator: RewardOfferGenerator = RewardOfferGenerator(),
) : ActionToEvent {

    private val mergeInfoGenerator = MergeInfoGenerator()

    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction,
    ) {
        when (action) {
            is GameAction.Merge -> {
                // A merge whose model is not a creature adds no events.
                when (val mo = action.mergeObject.model) {
                    is GameObjectModel.Creature -> addEvents(mo, events, action, gameState)
                    else -> {}
                }
            }

            else -> return
        }
    }

    private fun addEvents(
        creature: GameObjectModel.Creature,
        events: MutableList<Event>,
        action: GameAction.Merge,
        gameState: GameState,
    ) {
        when {
            // A creature already at the highest level gets FinalMerge alone, with no Merge, sound
            // or diamonds.
            creature.level == BEST_CREATURE.level -> events.add(Event.FinalMerge)
            else -> {
                events.add(
                    Event.Merge(
                        action.selectedObject,
                        action.mergeObject,
                    )
                )
                // The info is built for the level the merge produces, one above the merged
                // creature.
                val mergeInfo = mergeInfoGenerator.createMergeInfo(creature.level + 1)
                // first() throws NoSuchElementException if mergeList is empty.
                val isMergeInfoEqualToMerge = mergeInfo.mergeList.first().model == creature.nextCreature
                when {
                    // Order matters: a best merge takes precedence, so the evolve sound is never
                    // added with it. For example, merging level 4 with bestMerge 4 takes this
                    // branch, while bestMerge 5 falls through.
                    creature.level >= gameState.history.bestMerge -> {
                        val offer = rewardOfferGenerator.createOffer(gameState)
                        events.add(
                            Event.BestMerge(
                                creature = creature.nextCreature,
                                mergeInfo = mergeInfo,
                                offer = offer,
                            )
                        )
                        events.add(Event.PlaySound(SoundTemplate.bestMerge))
                        // Two diamonds when the info's first model matches the next creature,
                        // otherwise one.
                        events.add(Event.AddDiamonds(Diamonds(if (isMergeInfoEqualToMerge) 2L else 1L)))
                    }

                    isMergeInfoEqualToMerge -> {
                        events.add(Event.PlaySound(SoundTemplate.creatureEvolve))
                    }

                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Computed once when the companion loads, and !! throws if the creature list is empty.
         */
        private val BEST_CREATURE: GameObjectModel.Creature =
            PriceListGenerator.createCreatureList().maxByOrNull { it.level }!!
    }
}

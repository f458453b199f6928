/*
 * Turns a merge of creatures into events. At the top creature level it adds only a final-merge
 * event. At lower levels it adds a Merge event. When the level reaches the recorded best merge, it
 * also adds a best-merge event for the next creature and one diamond. Non-merge actions add
 * nothing, and so do merges whose model is not a creature.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.PriceListGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.MergeInfoGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class MergeEventGenerator : ActionToEvent {
    private val mergeInfoGenerator = MergeInfoGenerator()
    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        if (action is GameAction.Merge) {
            val creature = action.mergeObject.model as? GameObjectModel.Creature
                ?: return
            addEvents(creature, events, action, gameState)
        }
    }

    private fun addEvents(
        creature: GameObjectModel.Creature,
        events: MutableList<Event>,
        action: GameAction.Merge,
        gameState: GameState
    ) {

        // At the top level only FinalMerge is emitted, with no Merge event and no best-merge
        // check.
        if (creature.level == BEST_CREATURE.level) {
            events.add(Event.FinalMerge)
        } else {
            events.add(Event.Merge(action.selectedObject, action.mergeObject))
            //Check for best merge
            if (creature.level >= gameState.history.bestMerge) {
                //New best merge
                val mergeInfo = mergeInfoGenerator.createMergeInfo(creature.level + 1)
                // The record is one level up: with bestMerge 3, merging level-3 creatures reports
                // info and the creature for level 4.
                val newMerge = creature.nextCreature
                events.add(Event.BestMerge(newMerge, mergeInfo))
                events.add(Event.AddDiamonds(Diamonds(1)))
            }
        }
    }

    companion object {
        /**
         * Highest-level creature from the price list, found once for all instances; its level
         * selects the FinalMerge branch.
         */
        private val BEST_CREATURE = PriceListGenerator.createCreatureList().maxBy { it.level }!!
    }
}

/*
 * Turns merge actions on creatures into game events by appending to the caller's list. Any other
 * action, or a merge of a non-creature, adds nothing.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.actiontoevent.ActionToEvent
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class MergeEventGenerator : ActionToEvent {

    private val mergeInfoGenerator = MergeInfoGenerator()
    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action is GameAction.Merge) {
            val model = action.mergeObject.model
            if (model is GameObjectModel.Creature) {
                addEvents(model, events, action, gameState)
            }
        }
    }

    private fun addEvents(
        creature: GameObjectModel.Creature,
        events: MutableList<Event>,
        action: GameAction.Merge,
        gameState: GameState
    ) {
        // Merging at ZenithFox's level yields only FinalMerge, with no Merge, BestMerge or
        // diamonds.
        if (creature.level == GameObjectModel.Creature.ZenithFox.level) {
            events.add(Event.FinalMerge)
        } else {
            events.add(
                Event.Merge(
                    selectedObject = action.selectedObject,
                    mergeObject = action.mergeObject
                )
            )
            // Reaching or passing the recorded bestMerge value adds a BestMerge for the next
            // creature plus one diamond. For example, with bestMerge 3, merging level 3 adds both
            // with merge info for level 4, while merging level 2 adds only the Merge.
            if (creature.level >= gameState.history.bestMerge) {
                val mergeInfo = mergeInfoGenerator.createMergeInfo(creature.level + 1)
                events.add(Event.BestMerge(creature.nextCreature, mergeInfo))
                events.add(Event.AddDiamonds(Diamonds(1L)))
            }
        }
    }
}

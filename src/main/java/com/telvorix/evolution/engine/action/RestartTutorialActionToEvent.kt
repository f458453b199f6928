/*
 * Turns a restart-tutorial action into events that remove the tutorial, its text boxes and the
 * Kyle model, then spawn a new tutorial. The action argument is ignored, and the events are
 * appended to the caller's list rather than returned.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.DynamicGameObjectModelMatcher
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.action.actiontoevent.ActionToEvent
import com.telvorix.evolution.engine.gameobject.KyleGameObjectModel
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel

class RestartTutorialActionToEvent private constructor() : ActionToEvent {
    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        events.add(Event.RemoveModel(modelMatcher = DynamicGameObjectModelMatcher(TutorialGameObjectModel())))
        events.add(Event.RemoveModel(modelMatcher = DynamicGameObjectModelMatcher(TextBoxGameObjectModel(Text()))))
        events.add(Event.RemoveModel(KyleGameObjectModel()))
        // The spawn is queued after all three removals, so within this list the new tutorial comes
        // after the old one is cleared.
        events.add(
            Event.Purchase.SpawnEvent(
                TutorialGameObjectModel()
            )
        )
    }

    companion object {
        /**
         * Every invoke returns the same instance; the class has no fields, so one instance can be
         * shared.
         */
        operator fun invoke(): RestartTutorialActionToEvent = singleton
        private val singleton = RestartTutorialActionToEvent()
    }

}

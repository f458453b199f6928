/*
 * Turns a touch release into events in a fixed order: a release event for the objects under the
 * touch, then merge starts, then possibly a fling. Merges are built from the whole game state, not
 * from the touch area. Each selected object is paired with each object tagged for pre-merge.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.MergeOrchestratorEventGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.GameObjectState
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId

class ReleaseActionToEvent private constructor() : ActionToEvent {
    override fun createEvents(
        events: MutableList<Event> ,
        gameState: GameState,
        action: GameAction
    ) {
        if (action !is GameAction.Release) return
        events.add(Event.Release(action.objectsInTouchArea))
        createMergeEvents(gameState, events)
        // A fling from the last touch to the current touch is added only when none of the released
        // objects is selected. An empty touch area counts as none selected.
        if (action.objectsInTouchArea.none { it.state is GameObjectState.Selected }) {
            events.add(Event.Fling(
                action.currentTouch,
                action.lastTouch
            ))
        }
    }

    private fun createMergeEvents(
        gameState: GameState,
        events: MutableList<Event>,
    ) {
        val selectedObjects =
            gameState.gameObjects.filter { it.state is GameObjectState.Selected }
        // The pairs form a cross product: two selected objects and three pre-merge objects give
        // six StartMerge events, and no selected objects give none.
        for (gameObject in selectedObjects) {
            val premerge =
                gameState.gameObjects.filter {
                    it.tags.getTag(TagId.PreMerge) == GameObjectTag.PreMerge
                }
            for (other in premerge)
                events.add(
                    Event.StartMerge(
                        selectedObject = gameObject,
                        mergeObject = other,
                        userTriggered = true,
                        comboCount = MergeOrchestratorEventGenerator.getComboCount(
                            gameState,
                            gameObject.tags.getTag(TagId.Merge),
                            other.tags.getTag(TagId.Merge)
                        )
                    )
                )
        }
    }

    companion object {
        operator fun invoke():ReleaseActionToEvent  = singleton

        private val singleton = ReleaseActionToEvent()
    }
}

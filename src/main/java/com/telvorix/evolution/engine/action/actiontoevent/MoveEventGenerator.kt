/*
 * Turns drag input either into Move events for selected movable objects or, when no selected
 * object is movable or blocks touches, into one ScrollEvent with the current and previous touch
 * points. createEvents accepts only GameAction.Move, createMoveEvents picks the path, and
 * centerOnMove places each object so the finger keeps its press-time offset from the object's
 * center.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.GameObjectState
import kotlin.math.abs

class MoveEventGenerator : ActionToEvent {

    private fun createMoveEvents(
        events: MutableList<Event>,
        gameState: GameState,
        moveAction: GameAction.Move,
    ) {
        // A selected object that only blocks touches also suppresses scrolling, though the filter
        // below gives it no Move event, so that drag then emits nothing.
        val containsMovableObject = gameState.gameObjects.any {
            it.state is GameObjectState.Selected &&
                (it.model.positionAttributes.movable || it.model.positionAttributes.blocksTouches)
        }
        if (containsMovableObject) {
            moveSelectedObjects(gameState, moveAction, events)
        } else {
            events.add(
                Event.ScrollEvent(
                    moveAction.touchPoint,
                    moveAction.lastTouchPoint,
                ),
            )
        }
    }

    private fun moveSelectedObjects(
        gameState: GameState,
        moveAction: GameAction.Move,
        events: MutableList<Event>,
    ) {
        gameState.gameObjects.filter {
            it.model.positionAttributes.movable && it.state is GameObjectState.Selected
        }.forEach { movableObject ->
            val state = movableObject.state
            // State is re-checked on a local copy so it can be smart-cast; the filter's check does
            // not carry into this lambda.
            if (state is GameObjectState.Selected) {
                // Distances are measured from the press point, not the previous move, so once the
                // finger strays more than 5 on either axis every later move emits; exactly 5 still
                // counts as a tap.
                val deltaX = abs(state.downTouchPoint.x - moveAction.touchPoint.x)
                val deltaY = abs(state.downTouchPoint.y - moveAction.touchPoint.y)
                // Ignore tiny movements so a tap is not treated as a move
                if (deltaX > MICRO_MOVE_THRESHOLD || deltaY > MICRO_MOVE_THRESHOLD) {
                    events.add(
                        Event.Move(
                            movableObject,
                            centerOnMove(moveAction, state),
                        ),
                    )
                }
            }
        }
    }

    companion object {
        private const val MICRO_MOVE_THRESHOLD = 5

        /**
         * Calculates the [BaseDimension] for the new location based on [objectState]
         */
        fun centerOnMove(
            moveAction: GameAction.Move,
            objectState: GameObjectState.Selected,
        ): BaseDimension {
            // dx and dy are the finger's offset from the center at press time; e.g. center x 100
            // and press x 110 give dx 10, so a finger at 150 places x at 140.
            val dx = objectState.downTouchPoint.x - objectState.selectedDimension.centerX()
            val dy = objectState.downTouchPoint.y - objectState.selectedDimension.centerY()

            return BaseDimension(
                (moveAction.touchPoint.x - dx).toInt(),
                (moveAction.touchPoint.y - dy).toInt(),
                0,
                0,
            )
        }
    }

    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action is GameAction.Move) {
            createMoveEvents(events, gameState, action)
        }
    }
}

/*
 * Turns queued touch inputs into game actions. onInput queues touches in a double-buffered list,
 * and generateActions swaps that list before it reads it. For each touch not marked Ignore, it
 * recenters two slop rectangles on the touch, shifts one by minus the viewport top and asks
 * TouchedObjectFinder which objects lie under them. It then saves the resulting point in
 * TouchHistory and emits a Touch, Move or Release action, after which touched and untouched
 * objects add their own actions. The slops and history carry over between calls.
 */
package com.telvorix.evolution.engine.input

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.TouchPoint
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableDimension
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime
import kotlin.math.roundToInt

class GameInputProcessor(
    private val touchSlop: BaseDimension = BaseDimension(0, 0, DEFAULT_TOUCH_SLOP, DEFAULT_TOUCH_SLOP),
    private val touchedObjectFinder: TouchedObjectFinder = TouchedObjectFinder(TouchDetector())
) : InputProcessor {

    private val touchHistory = TouchHistory()
    /**
     * onInput fills the write side; generateActions reads only what the swap at its start made
     * current.
     */
    private val mInput = TouchInputList()
    /**
     * Stays in screen coordinates for non-scrollable objects, while touchSlop is also shifted by
     * the viewport top.
     */
    private val touchSlopNonScrolled = touchSlop.mutableCopy()
    private val noUserActions = listOf(GameAction.NoGameAction)

    override fun onInput(input: TouchInput) {
        mInput.add(input)
    }

    override fun generateActions(gameTime: GameTime, gameState: GameState): List<GameAction> {
        mInput.swap()
        if (mInput.isEmpty()) return noUserActions
        val gameActions = ArrayList<GameAction>()
        for (touchInput in mInput) {
            // Ignored touches add no actions at all, not even from untouched objects.
            if (touchInput.motion == Motion.Ignore) continue
            // Must precede the finder and TouchPoint, since both read the repositioned slops.
            prepTouches(touchInput, gameState)
            val touchedObjects = touchedObjectFinder.findTouchedObjects(
                gameState.gameObjects,
                touchSlop,
                touchSlopNonScrolled
            )

            // Takes the shifted slop's centre, so it holds the rounded, scroll-adjusted position,
            // together with the viewport top and the input time.
            val currentTouchPoint = TouchPoint(
                touchSlop.centerX().toFloat(),
                touchSlop.centerY().toFloat(),
                gameState.viewport.dim.top,
                touchInput.touchPoint.time
            )
            // Saved before createGameAction, so Move sees the point from one touch earlier and
            // Release the one from three touches earlier.
            touchHistory.saveTouchPoint(currentTouchPoint)
            gameActions.add(createGameAction(touchInput, touchedObjects.touchedObjects, currentTouchPoint))

            // Untouched objects get a default TouchInput rather than this touch, once for each
            // processed touch.
            addActionsFromGameObjects(TouchInput(), touchedObjects.untouchedObjects, gameActions, gameTime, gameState)
            addActionsFromGameObjects(touchInput.copy(touchPoint = currentTouchPoint), touchedObjects.touchedObjects, gameActions, gameTime, gameState)
        }
        return gameActions
    }

    private fun addActionsFromGameObjects(
        touchInput: TouchInput,
        touchedObjects: List<GameObject>,
        actions: MutableList<GameAction>,
        time: GameTime,
        gameState: GameState
    ) {
        touchedObjects.forEach { actions.addAll(it.generateActions(touchInput, time, gameState)) }
    }


    /**
     * Recentering overwrites the position first, so the viewport offset never builds up across
     * touches.
     */
    private fun prepTouches(touchInput: TouchInput, gameState: GameState) {
        centerSlopOnInput(touchSlop, touchInput)
        centerSlopOnInput(touchSlopNonScrolled, touchInput)
        scrollTheSlop(gameState.viewport.dim.top)
    }

    private fun createGameAction(
        touchInput: TouchInput,
        touchedObjects: List<GameObject>,
        currentTouchPoint: TouchPoint
    ): GameAction {
        return when (touchInput.motion) {
            Motion.Move -> GameAction.Move(
                touchedObjects,
                currentTouchPoint,
                touchHistory.previousTouchPoint
            )
            Motion.Ignore -> GameAction.NoGameAction
            Motion.Up -> GameAction.Release(
                touchedObjects,
                currentTouchPoint,
                touchHistory.oldestTouchPoint
            )
            Motion.Down -> GameAction.Touch(
                touchedObjects,
                currentTouchPoint
            )
        }
    }

    /**
     * Keeps the size and places the rectangle around the rounded point: x 100.4 with width 24
     * gives left 100 - 12 = 88.
     */
    private fun centerSlopOnInput(touchSlop: MutableDimension, touchInput: TouchInput) {
        touchSlop.set(
            touchInput.touchPoint.x.roundToInt() - touchSlop.width / 2,
            touchInput.touchPoint.y.roundToInt() - touchSlop.height / 2,
            touchSlop.width,
            touchSlop.height
        )
    }

    private fun scrollTheSlop(yOffset: Int) {
        touchSlop.offset(0, -yOffset)
    }

}

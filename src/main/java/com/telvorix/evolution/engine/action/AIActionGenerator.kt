package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.input.GameInputProcessor
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

/**
 * Both intervals are in the same unit as GameTime, as read by TimedTrigger.
 */
private const val TIME_BETWEEN_THOUGHTS = 100L
/**
 * This serves as both the gap between replayed touches and the length of each move animation, so
 * every move finishes as the next touch is replayed.
 */
private const val MOVE_DELAY = 25L

/**
 * This is passed as the scroll speed of the Navigate event.
 */
private const val SCROLL_SPEED = 200L

/**
 * This is where we drive the AI.
 * Here we have an AI, the input processor needed to
 * translate touches into game actions and a touch simulator.
 */
data class AIActionGenerator(
    private val gameObject: GameObject,
    private val ai: AI
) : ActionGenerator {

    private val gameInputProcessor = GameInputProcessor()
    private val touchList = mutableListOf<TouchInput>()
    /**
     * This is separate from sleepTrigger, so replaying queued touches never waits on the thinking
     * interval.
     */
    private val touchTrigger = TimedTrigger(timePerEvent = MOVE_DELAY)
    private val touchSimulator = TouchSimulator()
    private val sleepTrigger = TimedTrigger(timePerEvent = TIME_BETWEEN_THOUGHTS)

    /**
     * Handles the AI's actions based on its thoughts.
     *
     * This function processes different types of AI actions and generates corresponding game actions.
     * It handles taps, navigation requests, and purchase decisions.
     *
     * @param gameState The current state of the game.
     *
     * @return A list of GameAction objects representing the actions the AI wants to perform.
     */
    private fun handleAi(gameState: GameState): List<GameAction> {
        when (val action = ai.think(gameState, gameObject)) {
            is AIAction.Tap -> {
                // Fake touches first carry the object from its current position to the start
                // point. The real touches then run from start to end.
                touchList.addAll(touchSimulator.createFakeTouches(gameObject.dim, action.start))
                touchList.addAll(touchSimulator.createTouches(action.start, action.end, gameState.viewport.top))
            }
            is AIAction.Navigate -> {
                val locator = GameObjectHomeLocator()
                val homeLocation = locator.getHomeLocation(gameState, action.home)
                // The object is walked to the home with fake touches while the Navigate event is
                // returned at once, so scrolling and the walk happen together.
                touchList.addAll(touchSimulator.createFakeTouches(gameObject.dim, homeLocation))
                return listOf(GameAction.EventAction(Event.Navigate(action.home, SCROLL_SPEED)))
            }
            is AIAction.Purchase -> {
                return listOf(action.purchaseAction)
            }
            AIAction.DoNothing -> return emptyList() // do nothing
        }
        // A tap yields nothing now. Its actions come later, when the queued touches are replayed.
        return emptyList()
    }

    /**
     * Handles the processing and simulation of touch inputs.
     *
     * This function checks if it's time to perform a touch action based on the `touchTrigger`.
     * If it's time, it takes the first touch input from the `touchList`, processes it using
     * `gameInputProcessor`, and generates corresponding game actions.  It also animates the
     * game object to the touch location.
     *
     * @param gameTime The current GameTime.
     * @param gameState The current GameState.
     *
     * @return A list of GameAction objects resulting from the touch input, or an empty list
     *         if it's not time to perform a touch action.
     */
    private fun handleTouches(gameTime: GameTime, gameState: GameState): List<GameAction> {
        // This is only reached while touchList is not empty, so first() cannot throw. One touch is
        // consumed per trigger.
        return if (touchTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething) {
            touchTrigger.reset()
            val input = touchList.first()
            touchList.removeAt(0)
            gameInputProcessor.onInput(input)
            // Only touches that are not Ignore are shifted by the viewport. For example, touch y
            // 900 with top 300 moves the object to y 600.
            val scrollOffset = if (input.motion != Motion.Ignore) -gameState.viewport.top else 0
            val animation = animateToTouchLocation(gameObject, input, scrollOffset)
            // The animation is appended after the actions the processor produced from this touch.
            gameInputProcessor.generateActions(gameTime, gameState) + animation
        } else {
            emptyList()
        }
    }

    /**
     * Generates a list of game actions based on the current game state and time.
     *
     * This function is responsible for orchestrating the AI's behavior. It first checks if there are
     * any pending touch simulations (from the AI's previous actions). If so, it handles these touches.
     * If not, it waits for a thought interval and then asks the AI what to do.
     *
     * @param gameTime The current GameTime.
     * @param gameState The current GameState.
     * @return A list of GameAction objects representing the actions to be performed.
     */
    override fun generateActions(gameTime: GameTime, gameState: GameState): List<GameAction> {
        // Pending touches take priority, so the AI never thinks again until the queue is drained.
        return when {
            // check if we are in the middle of the touch dance
            touchList.isNotEmpty() -> handleTouches(gameTime, gameState)
            // Wait a little before we think again
            sleepTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething -> {
                sleepTrigger.reset()
                handleAi(gameState)
            }
            else -> emptyList()
        }
    }

    companion object {
        /**
         * Creates a MoveAnimation for the game object to simulate a touch interaction.
         *
         * This function takes the game object, the touch input, and a scroll offset, and creates
         * a MoveAnimation that will move the game object from its current position to the touch location.
         *
         * @param gameObject The GameObject to be animated.
         * @param touchInput The TouchInput representing the touch interaction.
         * @param scrollOffset The offset caused by scrolling the viewport.
         * @return A GameAction.Animation representing the move animation.
         */
        fun animateToTouchLocation(
            gameObject: GameObject,
            touchInput: TouchInput,
            scrollOffset: Int
        ): GameAction.Animation {
            val startDimension = gameObject.dim.mutableCopy()
            val endDimension = gameObject.dim.mutableCopy()
            // The touch point is truncated to Int, and only y gets the scroll offset. Only the end
            // is re-centered; the start keeps the object's current placement.
            endDimension.centerOn(BaseDimension(touchInput.touchPoint.x.toInt(), touchInput.touchPoint.y.toInt() + scrollOffset))
            val animationType = AnimationType.Move(startDimension, endDimension, MOVE_DELAY)
            return GameAction.Animation(gameObject, animationType)
        }
    }
}

package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.NotAnimatingTrigger
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime
import kotlin.math.roundToInt

/**
 * The event generator for when Kyle is idle. If there is no text box, Kyle moves off the right side of the screen.
 * If a text box is on the screen, Kyle moves to its lower right corner.
 */
internal data class KyleMoveEventGenerator(
    private val kyle: GameObject,
    private val idleTimer: TimedTrigger =
        TimedTrigger(
            timePerEvent = IDLE_TIME,
        ),
) : EventGenerator {

    /**
     * Kyle moves only after he has stopped animating and the idle timer has then fired.
     */
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return when {
            !NotAnimatingTrigger.isDoneAnimating(kyle) -> {
                // Resetting on every animating tick makes the idle wait count from the moment the
                // animation ends.
                idleTimer.reset()
                emptyList()
            }

            // Until the idle timer fires, no events are produced.
            idleTimer.shouldTrigger(gameTime, gameState) != TriggerResult.DoSomething -> {
                emptyList()
            }

            else -> {
                moveIfNeeded(gameState)
            }
        }
    }

    /**
     * With no text box, this returns early with a move to left = screen width + Kyle's width. That
     * places Kyle one Kyle-width beyond the right edge.
     */
    private fun moveIfNeeded(gameState: GameState): List<Event> {
        // See if there is a text box and position accordingly
        val textBox =
            gameState.gameObjects
                .firstOrNull { it.model is TextBoxGameObjectModel } ?: return kyle.dim
                .mutableCopy()
                .apply {
                    set(
                        left = gameState.screenDimension.width + width,
                    )
                }.let {
                    // This off-screen move uses a duration of 1, not MOVE_DURATION.
                    listOf(
                        Event.Animate(
                            gameObject = kyle,
                            animationType =
                                AnimationType.Move(
                                    startDimension = kyle.dim,
                                    endDimension = it,
                                    duration = 1L,
                                ),
                        ),
                    )
                }

        return moveKyle(textBox)
    }

    private fun moveKyle(textBox: GameObject): List<Event> {
        // Aligns Kyle's right edge with the box's right edge. His top sits TEXT_BOX_MARGIN of the
        // box height above its bottom. For example, a box with top 100 and height 200 gives 100 +
        // 200 - 20 = 280.
        val dim =
            BaseDimension(
                left = textBox.dim.left + textBox.dim.width - kyle.dim.width,
                top =
                    (
                        textBox.dim.top + textBox.dim.height -
                            textBox.dim.height * TEXT_BOX_MARGIN
                    ).roundToInt(),
                width = kyle.dim.width,
                height = kyle.dim.height,
            )
        // If we don't actually need to move, don't move
        if (dim == kyle.dim) {
            return emptyList()
        }
        return listOf(
            Event.Animate(
                gameObject = kyle,
                animationType =
                    AnimationType.Move(
                        startDimension = kyle.dim,
                        endDimension = dim,
                        duration = MOVE_DURATION,
                    ),
            ),
        )
    }

    /**
     * Uses the EventGenerator default unchanged.
     */
    override fun getState(time: GameTime, state: GameState): EventGenerator.State {
        return super.getState(time, state)
    }

    companion object {
        /**
         * Idle wait handed to the TimedTrigger before Kyle moves.
         */
        private const val IDLE_TIME = 300L
        /**
         * Passed as the Move delay when Kyle heads to the text box.
         */
        private const val MOVE_DURATION = 500L

        /**
         * Fraction of the text box height by which Kyle's top sits above the bottom of the text box.
         */
        private const val TEXT_BOX_MARGIN = 0.1f
    }
}

/*
 * Passes touch input to the wrapped CreatureTouchActionGenerator and, as an event generator,
 * scrolls the view while the selected creature sits near the top or bottom of the screen. Each
 * scroll step shifts the viewport and the creature by the same distance.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectState
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.random.Random

data class CreatureTouchMoveGenerator(
    private val gameObject: GameObject,
    private val creatureTouchActionGenerator: CreatureTouchActionGenerator,
    private val random: Random
) : EventGenerator, TouchActionGenerator {

    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> = creatureTouchActionGenerator.generateActions(touchInput, time, gameState)

    /**
     * The top and bottom bands are each a fifth of the screen height, and the speed grows toward
     * the edge. With height 1000 the bands end at 200 and 800: objectPos 100 gives 100/200 - 1 =
     * -0.5, so -50, and objectPos 900 gives (900 - 800)/200 = 0.5, so 50. Each amount is capped at
     * SCROLL_SPEED and clamped by the viewport's maxY or minY relative to its top.
     */
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val screenHeight = gameState.screenDimension.height
        val zoneTop = screenHeight * TOP_ZONE_PERCENT
        val zoneBottom = screenHeight * BOTTOM_ZONE_PERCENT
        val objectPos = gameObject.dim.centerY() + gameState.viewport.top
        if (gameObject.state !is GameObjectState.Selected) return emptyList()
        return when {
            objectPos <= zoneTop -> {
                val percentage = (objectPos / zoneTop) - 1
                val amount = max(percentage, -1f) * SCROLL_SPEED
                scroll(max(-(gameState.viewport.maxY - gameState.viewport.top).toFloat(), amount))
            }
            objectPos >= zoneBottom -> {
                val percentage = (objectPos - zoneBottom) / zoneTop
                val amount = min(percentage, 1f) * SCROLL_SPEED
                scroll(min(-(gameState.viewport.minY - gameState.viewport.top).toFloat(), amount))
            }
            else -> emptyList()
        }
    }

    /**
     * Emits a scroll from the origin to scrollDistance on y, and moves the object's top by the
     * same distance, rounded to an integer.
     */
    private fun scroll(scrollDistance: Float): List<Event> {
        val pos = TouchPoint(y = scrollDistance)
        val oldPos = TouchPoint()
        return listOf(
            Event.ScrollEvent(oldPos, pos),
            Event.Move(gameObject, gameObject.dim.mutableCopy()
                .apply { set(top = (gameObject.dim.top + scrollDistance).roundToInt()) })
        )
    }

    companion object {
        private const val TOP_ZONE_PERCENT = 1f / 5f
        private const val BOTTOM_ZONE_PERCENT = 4f / 5f
        private const val SCROLL_SPEED = 100f
    }
}

/*
 * Scrolls the view while a creature's centre sits in a thin band at the top or bottom of the
 * screen. It emits a scroll event and moves the creature by the same distance so it keeps pace
 * with the view. The speed grows as the creature goes deeper into the band.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime
import kotlin.math.roundToInt

data class CreatureScrollEventGenerator(private val gameObject: GameObject) : EventGenerator {

    private fun scroll(scrollDistance: Float): List<Event> {
        // The creature's new top is rounded to whole pixels, while the scroll event keeps the
        // fractional distance.
        return listOf<Event>(
            Event.ScrollEvent(TouchPoint(), TouchPoint(y = scrollDistance)),
            Event.Move(
                gameObject,
                gameObject.dim.mutableCopy().apply {
                    set(top = (gameObject.dim.top + scrollDistance).roundToInt())
                }
            )
        )
    }

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val height = gameState.screenDimension.height
        // Each band is 4% of the screen height, for example 40 when the height is 1000.
        val topRegion = height * TOP_REGION_MOD
        val bottomRegion = height - topRegion

        // The viewport's top is added to the creature's vertical centre before comparing it
        // against the bands.
        val top = gameObject.dim.centerY() + gameState.viewport.top
        return when {
            top <= topRegion -> {
                // regionMod runs from -1 at or above the top edge up to 0 at the band's inner
                // edge; with a 40 band, top 20 gives -0.5, a scroll of -50.
                val regionMod = ((top / topRegion) - 1).coerceAtLeast(-1f)
                val scrollDistance = SCROLL_SPEED * regionMod
                scroll(
                    scrollDistance = scrollDistance.coerceAtLeast(
                        -(gameState.viewport.maxY - gameState.viewport.top).toFloat()
                    )
                )
            }

            top >= bottomRegion -> {
                // Mirrors the top case: with height 1000 the band starts at 960, so top 980 gives
                // 0.5 and a scroll of 50, capped at 1.
                val regionMod = ((top - bottomRegion) / topRegion).coerceAtMost(1f)
                val scrollDistance = SCROLL_SPEED * regionMod
                scroll(
                    scrollDistance = scrollDistance.coerceAtMost(
                        -(gameState.viewport.minY - gameState.viewport.top).toFloat()
                    )
                )
            }

            else -> emptyList()
        }
    }

    companion object {
        private const val TOP_REGION_MOD = 0.04f
        private const val SCROLL_SPEED = 100f
    }
}

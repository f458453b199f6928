/*
 * Combines several event generators into one, asking each one in list order. Their events are
 * concatenated in that order, and an empty list yields no events.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class MergeEventGenerator(
    private val generators: List<EventGenerator>
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return buildList {
            generators.forEach {
                addAll(it.generateEvents(gameTime, gameState))
            }
        }
    }
}

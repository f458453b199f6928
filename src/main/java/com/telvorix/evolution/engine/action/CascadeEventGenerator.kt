/*
 * Chains event generators in list order, collecting their events, and stops at the first one that
 * returns nothing. For example, A gives two events, B gives none and C gives one: the result is
 * A's two events, and C is never called.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class CascadeEventGenerator(private val eventGenerators: List<EventGenerator>) : EventGenerator {

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val events = mutableListOf<Event>()
        for (eventGenerator in eventGenerators) {
            val partialEvents = eventGenerator.generateEvents(gameTime, gameState)
            // Later generators depend on earlier ones producing events, so an empty result ends
            // the whole chain.
            if (partialEvents.isEmpty()) break
            events.addAll(partialEvents)
        }
        return events
    }
}

package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

/**
 * this will return the events from the [eventGenerator] and will add the events of the [animationEventGenerator]
 * on the first call and whenever eventGenerator returns events
 */
data class EventGeneratorWithAnimation(
    private val eventGenerator: EventGenerator,
    private val animationEventGenerator: EventGenerator
) : EventGenerator {

    /**
     * Starts true so the first call always adds the animation events. The flag is per instance;
     * data class equals and copy use only the constructor properties, so it is ignored by equality
     * and a copy starts with it set to true.
     */
    private var once = true
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val events = eventGenerator.generateEvents(gameTime, gameState)
        // Any non-empty result re-arms the flag. For results [a], [], [b], the animation is added
        // on calls one and three but not on call two.
        if (events.isNotEmpty()) once = true
        return if (once) {
            once = false
            events + animationEventGenerator.generateEvents(gameTime, gameState)
        } else events
    }
}

/*
 * Lets a single EventGenerator act as a touch action source: each event it produces for the given
 * time and state becomes a GameAction.EventAction, in the same order.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class EventGeneratorTouchActionGeneratorAdapter(
    private val eventGenerator: EventGenerator
) : TouchActionGenerator {

    init {
            // Rejects MultiEventGenerator instances at construction, so an unsupported generator
            // fails when the adapter is built rather than on the first touch.
            if(eventGenerator is MultiEventGenerator) throw MultiEventGeneratorNotSupportedExecption
    }

    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        return eventGenerator
            .generateEvents(time, gameState)
            .map {
                GameAction.EventAction(it)
            }
    }
}

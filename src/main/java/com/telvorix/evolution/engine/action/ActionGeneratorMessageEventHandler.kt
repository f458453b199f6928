/*
 * Forwards the message carried by an action generator event to the action generator of the game
 * object named in that event, through one shared handler reached with invoke.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

class ActionGeneratorMessageEventHandler private constructor() : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        // Events of any other type are ignored.
        if (event is Event.ActionGeneratorMessage) {
            event.actionGeneratorMessage.gameObject.actionGenerator.sendMessage(
                event.actionGeneratorMessage.message
            )
        }
    }

    companion object {
        private val singleton = ActionGeneratorMessageEventHandler()

        operator fun invoke() = singleton
    }
}

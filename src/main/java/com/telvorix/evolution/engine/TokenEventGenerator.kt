/*
 * Turns the tokens carried by BeatData into one AddCurrency event per token, held in a
 * StaticEventGenerator inside a OneShotEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator

class TokenEventGenerator private constructor() {
    companion object {
        operator fun invoke(beatData: BeatData): EventGenerator {
            val tokens = beatData.tokens
            return OneShotEventGenerator(
                StaticEventGenerator(
                    tokens.map { token ->
                        Event.AddCurrency(token)
                    }
                )
            )
        }
    }
}

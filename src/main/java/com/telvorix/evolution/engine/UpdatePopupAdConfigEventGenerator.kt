/*
 * Records the current play time as the last popup ad time by emitting one config update that holds
 * it as text. A shared stateless instance is used.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

class UpdatePopupAdConfigEventGenerator private constructor(): EventGenerator {
    companion object {
        private val singleton = UpdatePopupAdConfigEventGenerator()

        operator fun invoke() = singleton
    }

    /**
     * The gameTime argument is not read. The stored value comes from gameState.playTime, converted
     * with toString.
     */
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        return listOf(
            Event.UpdateConfig(
                Config.PopupAdLastTime(), gameState.playTime.toString()
            )
        )
    }
}

/*
 * Raises the stored popup ad count by one. Each call reads the current count from the state and
 * emits one config update carrying the incremented value as a string.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

class UpdatePopupAdCountEventGenerator private constructor(): EventGenerator {
    companion object {
        private val singleton = UpdatePopupAdCountEventGenerator()

        operator fun invoke() = singleton
    }

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val count = Config.PopupAdCount
        // If the current count is 3, curValue is 4, and "4" is what gets stored under the count's
        // key.
        val curValue = count.getCount(gameState) + 1
        val configMap = mapOf(count().key to ConfigHolder(curValue.toString()))
        return listOf(
            Event.UpdateConfig(
                config = configMap
            )
        )
    }
}

/*
 * Emits a single boost-tap event when the game state's boost config names a boost, and nothing
 * otherwise. BoostConfigParser reads the boost from the game state. AllBoostsStoreItemGenerator
 * supplies that boost's store item generator, whose first item is wrapped in Event.TapBoost.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.AllBoostsStoreItemGenerator
import com.telvorix.evolution.engine.Boost
import com.telvorix.evolution.engine.BoostConfigParser
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.StoreItem
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class BoostDialogEventGenerator(
    private val boostConfigParser: BoostConfigParser = BoostConfigParser(),
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val boost: Boost = boostConfigParser.parseConfig(gameState)
        return if (boost != Boost.None) {
            val boostStoreItemGenerator = AllBoostsStoreItemGenerator.getBoostStoreItemGenerator(boost)
            // Only the first generated item is used, so an empty list from the generator makes
            // this index throw.
            val storeItem: StoreItem = boostStoreItemGenerator.generateStoreItem(gameState)[0]
            listOf(Event.TapBoost(storeItem))
        } else {
            emptyList()
        }
    }
}

/*
 * Fires when the current price list holds at least minCreatures creature items; upgrades and other
 * item types are not counted. With minCreatures 0 or less, it always returns DoSomething.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

data class PriceListHasCreaturesTrigger(
    private val minCreatures: Int,
) : Trigger<TriggerResult> {

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val count = gameState.priceList.storeItems
            .count { it.type == StoreItemType.Creature }
        return if (count >= minCreatures) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }

}

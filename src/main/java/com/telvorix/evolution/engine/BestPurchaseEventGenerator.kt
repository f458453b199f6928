package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

/**
 * Check in on the best purchase and return a list of events that describe this.
 *
 * The returned list either holds the [Event.Purchase] events of the first affordable
 * creature purchase or is empty.
 */
internal class BestPurchaseEventGenerator private constructor() : EventGenerator {

    /**
     * Only creature store items are checked. A purchase qualifies only if its price is in Energy.
     */
    private fun bestPurchase(
        priceList: PriceList,
        gameState: GameState,
        priceMultiple: Long,
    ): List<Event> {
        // For each creature store item...
        priceList.storeItems.filter {
            it.type == StoreItemType.Creature
        }.forEach { storeItem ->
            // For each purchase of the item...
            storeItem.actions.forEach { item: GameAction.Purchase ->
                // If the price is in Energy and the wallet covers the multiple of it...
                val price = item.price
                // The wallet must cover the price times priceMultiple. For example, at 5x a price
                // of 200 needs 1000 in the wallet.
                if (price is Energy && gameState.wallet.adequateFunds(price.times(priceMultiple))) {
                    val list = mutableListOf<Event>()
                    item.actionToEvent.createEvents(list, gameState, item)
                    // Returns on the first purchase that passes, so store order decides which
                    // creature wins. Any non-purchase events created are dropped.
                    return list.filterIsInstance<Event.Purchase>()
                }
            }
        }
        return emptyList()
    }

    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState,
    ): List<Event> {
        val eventList: MutableList<Event> = mutableListOf()
        val priceList = gameState.priceList

        // First try to find an item that we can buy at 5x. If it is
        // found, return the found item.
        eventList.addAll(bestPurchase(priceList, gameState, PRICE_MULTIPLE))
        // The 1x search runs only when no item passed the 5x check. It can still return an empty
        // list.
        if (eventList.isEmpty()) {
            // If an item wasn't found, search again with a 1x price check.
            eventList.addAll(bestPurchase(priceList, gameState, 1L))
        }

        return eventList
    }

    companion object {
        /**
         * The generator holds no state, so every invoke() returns this one shared instance.
         */
        private val singleton = BestPurchaseEventGenerator()

        operator fun invoke() = singleton

        /**
         * Multiple of the price the wallet must cover on the first search.
         */
        private const val PRICE_MULTIPLE = 5L
    }
}

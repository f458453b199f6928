/*
 * Builds the store's display list: listings sorted by tier, highest first, with a divider before
 * each tier's group.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.PriceList
import com.telvorix.evolution.engine.Tier
import com.telvorix.evolution.engine.World
import com.telvorix.evolution.engine.action.GameAction

class StoreItemSorter(private val colorFactory: ColorFactory) {

    fun createList(priceList: PriceList): List<ListItem> {
        val storeItems = priceList.storeItems
        var previousTier: Tier = Tier.WorldTier(World.All)
        // Each item's first action must be a GameAction.Purchase, because the listing color comes
        // from it; otherwise the cast throws.
        return storeItems.map { storeItem ->
            ListItem.StoreListing(
                storeItem,
                priceList.wallet,
                colorFactory.createColor(storeItem.actions[0] as GameAction.Purchase)
            )
        }.sortedWith(StoreItemComparator()).fold(
            mutableListOf()
        ) { list: MutableList<ListItem>, storeListing: ListItem.StoreListing ->
            // A divider is inserted each time a new tier starts
            if (storeListing.tier != previousTier) {
                previousTier = storeListing.tier
                // The all-worlds tier never gets a divider. Because previousTier starts there, a
                // leading all-worlds group also has none. Example, for sorted tiers T1, T1, T2:
                // Divider(T1), T1, T1, Divider(T2), T2.
                if (previousTier != Tier.WorldTier(World.All)) {
                    list += ListItem.Divider(previousTier)
                }
            }
            list += storeListing
            list
        }
    }
}

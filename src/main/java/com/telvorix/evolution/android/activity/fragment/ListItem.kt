/*
 * Models the store list's rows as either a tier divider or a store listing. A listing wraps a
 * StoreItem and the player's wallet. It exposes the item's tier, art, text and type, and decides
 * affordability by asking the wallet whether it has adequate funds.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.Currency
import com.telvorix.evolution.engine.StoreItem
import com.telvorix.evolution.engine.StoreItemType
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.Tier
import com.telvorix.evolution.engine.Wallet
import com.telvorix.evolution.engine.artist.art.BitmapRequest

/**
 * The base [ListItem] for the store list.
 */
sealed class ListItem {

    /**
     * The visual divider
     */
    data class Divider(
        val tier: Tier,
    ) : ListItem()

    /**
     * A data model for the store listing
     */
    data class StoreListing(
        val storeItem: StoreItem,
        private val wallet: Wallet,
        val colors: ListingColors,
        val activeItemCount: Int = storeItem.actions.count { isAffordable(it.price, wallet) },
    ) : ListItem() {
        // Read once at construction, so it does not follow later changes to the item's tier.
        val tier: Tier = storeItem.tier

        fun bitmapRequest(): BitmapRequest = storeItem.itemDetail.bitmapRequest

        fun description(): Text = storeItem.itemDetail.description.description

        fun isAffordable(price: Currency) = isAffordable(price, wallet)

        fun name(): Text = storeItem.itemDetail.description.name

        fun type(): StoreItemType = storeItem.type

        companion object {
            /**
             * Lives in the companion, which lets the default for activeItemCount call it before
             * the instance exists. For example, three actions of which the wallet covers two give
             * a count of 2.
             */
            private fun isAffordable(price: Currency, wallet: Wallet) = wallet.adequateFunds(price)
        }
    }
}

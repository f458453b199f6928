/*
 * Pairs a store item with the wallet it is shown against and forwards the item's name,
 * description, purchase actions, bitmap request and type for display.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.Currency
import com.telvorix.evolution.engine.StoreItem
import com.telvorix.evolution.engine.StoreItemType
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.Wallet
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.artist.art.BitmapRequest

data class StoreListing(
    private val storeItem: StoreItem,
    private val wallet: Wallet,
    private val cost: Currency = storeItem.cost(),
    private val affordable: Boolean = wallet.adequateFunds(cost)
) {
    fun name(): Text = storeItem.description.name
    fun description(): Text = storeItem.description.description
    /**
     * Requires at least one purchase action, since indexing an empty list throws.
     */
    fun action(): GameAction.Purchase = storeItem.action[0]
    fun actions(): List<GameAction.Purchase> = storeItem.action
    fun bitmapRequest(): BitmapRequest = storeItem.bitmapRequest
    fun type(): StoreItemType = storeItem.type

    fun isAffordable(): Boolean {
        return affordable
    }
}

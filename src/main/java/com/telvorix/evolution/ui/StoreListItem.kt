/*
 * Models the rows a store list shows: purchasable creature entries or tier entries.
 */
package com.telvorix.evolution.ui

import com.telvorix.evolution.android.activity.fragment.StorePurchaseB
import com.telvorix.evolution.engine.Currency
import com.telvorix.evolution.engine.Tier

sealed class StoreListItem {
    /**
     * progress and tint default to None and false, so callers may leave them out.
     */
    data class CreatureListItem(
        val imageModel: Any,
        val name: String,
        val description: String,
        val price: Currency,
        val storePurchase: StorePurchaseB,
        val isAffordable: Boolean,
        val progress: StoreListItemProgress = StoreListItemProgress.None,
        val tint: Boolean = false
    ) : StoreListItem()

    data class TierListItem(val tier: Tier) : StoreListItem()
}

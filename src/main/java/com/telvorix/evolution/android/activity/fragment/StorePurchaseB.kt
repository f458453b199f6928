/*
 * Pairs a store item with its purchase action; the purchase handler's selections carry this form.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.StoreItem
import com.telvorix.evolution.engine.action.GameAction

data class StorePurchaseB(
    val storeItem: StoreItem,
    val purchase: GameAction.Purchase
)

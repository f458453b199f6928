/*
 * Bundles a purchase action with its store listing and the item view it came from.
 */
package com.telvorix.evolution.android.activity.fragment

import android.view.View

import com.telvorix.evolution.engine.action.GameAction

data class StorePurchase(
    val storeListing: ListItem.StoreListing,
    val purchase: GameAction.Purchase,
    val itemView: View
)

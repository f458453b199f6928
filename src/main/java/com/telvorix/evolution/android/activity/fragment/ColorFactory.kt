/*
 * Maps a purchase action to the ListingColors used to draw its listing.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.action.GameAction

interface ColorFactory {
    fun createColor(purchase: GameAction.Purchase): ListingColors
}

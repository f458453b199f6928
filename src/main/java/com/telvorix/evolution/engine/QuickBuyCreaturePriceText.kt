/*
 * Draws a currency amount as a bitmap tinted white, for the price under the quick-buy icon. It
 * does not scroll, cannot be selected, sits on z layer -7 like the icon, and merges its colour
 * with the same fade scrolling animation.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.FadeScrollingAnimationObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.PositionAttributes

data class QuickBuyCreaturePriceText(private val price: Currency) : GameObjectModel(
    positionAttributes = PositionAttributes(scrollable = false, zLayer = -7, selectable = false),
    artistType = ArtistType.Bitmap.Colored(
        BitmapRequest.CurrencyBitmapRequest(
            price,
        ),
    ),
    objectInitializer = MergeObjectInitializer(
        listOf(
            ColorObjectInitializer(HSV.WHITE),
            FadeScrollingAnimationObjectInitializer(World.All),
        ),
    ),
) {
    /**
     * This is the QuickBuyButton layout key, the same one the button model uses and the one the
     * spawning generator's locators resolve against.
     */
    override val layoutKey: LayoutKey.QuickBuyButton = LayoutKey.QuickBuyButton
}

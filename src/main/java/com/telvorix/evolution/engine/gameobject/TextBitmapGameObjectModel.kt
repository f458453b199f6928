/*
 * Describes an object that draws a text as a colored bitmap, passing scrollable into its position
 * attributes and defaulting the shadow to the text-box shadow layer.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.ShadowLayer
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.artist.art.BitmapRequest

/**
 * Both bitmap requests are built from the same text, but only the one given to the artist carries
 * the shadow layer.
 */
data class TextBitmapGameObjectModel(
    private val text: Text,
    private val scrollable: Boolean = true,
    private val shadowLayer: ShadowLayer = ShadowLayer.TextBox
) : GameObjectModel(
    bitmapRequest = BitmapRequest.TextBitmapRequest(text),
    positionAttributes = PositionAttributes(false, scrollable, -9, false),
    artistType = ArtistType.Bitmap.Colored(
        bitmapRequest = BitmapRequest.TextBitmapRequest(
            text,
            shadowLayer = shadowLayer
        )
    )
)

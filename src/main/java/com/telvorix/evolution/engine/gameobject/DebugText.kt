/*
 * Defines a white debug label in the UI font, sized at a tenth of object width, with text from
 * DebugTextProducer and its own layout key.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.ColorObjectInitializer

object DebugText: GameObjectModel(
    positionAttributes = PositionAttributes(),
    artistType = ArtistType.Text(
        textArtistData = TextArtistData(
            typefaceRequest = TypefaceRequest.UiFont,
            textPercentOfObjectWidth = 0.1f,
            textProducer = DebugTextProducer()
        )
    ),
    objectInitializer = ColorObjectInitializer(HSV.WHITE)
) {
    override val layoutKey = LayoutKey.DebugText
}

/*
 * Builds a white, bold, centered text object that cannot be selected or moved. Its text comes from
 * a CompoundTextProducer that combines the PopupAd resource string with a TimerTextProducer
 * reading the given TimedTrigger. The text uses a textPercentOfObjectWidth of 0.25.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.ColorObjectInitializer
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.TextResource
import com.telvorix.evolution.engine.artist.TextProduction
import com.telvorix.evolution.engine.artist.TimerTextProducer

data class PopupAdTimer(private val trigger: TimedTrigger) : GameObjectModel(
    artistType = ArtistType.Text(
        TextArtistData(
            textProducer = CompoundTextProducer(
                listOf<TextProduction>(
                    ResourceTextProducer(Text(TextResource.PopupAd)),
                    TimerTextProducer(trigger)
                )
            ),
            textPercentOfObjectWidth = .25f,
            typefaceRequest = TypefaceRequest.UiFontBold,
            alignment = TextAlign.Center
        )

    ),
    positionAttributes = PositionAttributes(selectable = false, movable = false),
    objectInitializer = ColorObjectInitializer(color = HSV.WHITE)
) {
    /**
     * Every instance uses the same PopupAdText layout key, and the override narrows the declared
     * type to that subtype.
     */
    override val layoutKey: LayoutKey.PopupAdText = LayoutKey.PopupAdText
}

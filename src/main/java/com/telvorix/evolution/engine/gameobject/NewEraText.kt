/*
 * Defines one shared text object that draws the NewEra resource text in the bold-free UI font with
 * a text-box shadow and a textPercentOfObjectWidth of 1.0. It is white, cannot be selected or
 * moved, and keeps its other settings at the GameObjectModel defaults.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.ShadowLayer
import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.ColorObjectInitializer
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.TextResource

private const val NEW_ERA_TEXT_SIZE = 1.0f

object NewEraText : GameObjectModel(
    artistType = ArtistType.Text(
        textArtistData = TextArtistData(
            typefaceRequest = TypefaceRequest.UiFont,
            textPercentOfObjectWidth = NEW_ERA_TEXT_SIZE,
            textProducer = ResourceTextProducer(Text(TextResource.NewEra)),
            shadowLayer = ShadowLayer.TextBox
        )
    ),
    positionAttributes = PositionAttributes(selectable = false, movable = false),
    objectInitializer = ColorObjectInitializer(color = HSV.WHITE)
)

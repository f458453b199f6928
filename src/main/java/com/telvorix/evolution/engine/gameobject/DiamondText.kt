/*
 * Defines a text model that is neither scrollable nor selectable, drawn in bold monospace at 16
 * percent of object width, with its content coming from DiamondTextProducer. Its merged
 * initializer applies FadeScrollingAnimationObjectInitializer for World.All and then sets the
 * color to black.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.ColorObjectInitializer
import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.World
import com.telvorix.evolution.engine.artist.DiamondTextProducer

object DiamondText : GameObjectModel(
    positionAttributes = PositionAttributes(scrollable = false, selectable = false),
    artistType = ArtistType.Text(
        textArtistData = TextArtistData(
            typefaceRequest = TypefaceRequest.MonoFontBold,
            textPercentOfObjectWidth = 0.16f,
            textProducer = DiamondTextProducer()
        )
    ),
    objectInitializer = MergeObjectInitializer(
        listOf(
            FadeScrollingAnimationObjectInitializer(World.All),
            ColorObjectInitializer(HSV.BLACK)
        )
    )
)

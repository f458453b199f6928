/*
 * Defines a text model in regular monospace at a tenth of object width and colored black. Its text
 * comes from EnergyBarTextProducer, which prints production over target. Its merged initializer
 * also applies FadeScrollingAnimationObjectInitializer for World.All.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.ColorObjectInitializer
import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.World

object EnergyBarText : GameObjectModel(
    positionAttributes = PositionAttributes(),
    artistType = ArtistType.Text(
        textArtistData = TextArtistData(
            typefaceRequest = TypefaceRequest.MonoFontRegular,
            textPercentOfObjectWidth = 0.1f,
            textProducer = EnergyBarTextProducer()
        )
    ),
    objectInitializer = MergeObjectInitializer(
        listOf(
            FadeScrollingAnimationObjectInitializer(World.All),
            ColorObjectInitializer(HSV.BLACK)
        )
    )
)

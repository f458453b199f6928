package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.ColorObjectInitializer
import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.TextResource
import com.telvorix.evolution.engine.World

/**
 * Fixed label text drawn in black. scrollable = false keeps it on screen, and it fades in every
 * world.
 */
object EnergyLabel : GameObjectModel(
    artistType = ArtistType.Text(
        textArtistData = TextArtistData(
            typefaceRequest = TypefaceRequest.UiFont,
            textPercentOfObjectWidth = .1f,
            textProducer = ResourceTextProducer(
                Text(resource = TextResource.GoldLabel)
            )
        )
    ),
    positionAttributes = PositionAttributes(
        scrollable = false
    ),
    objectInitializer = MergeObjectInitializer(
        listOf(
            FadeScrollingAnimationObjectInitializer(World.All),
            ColorObjectInitializer(
                color = HSV.BLACK
            )
        )
    )
)

package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.ColorObjectInitializer
import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.TextResource
import com.telvorix.evolution.engine.World

/**
 * Fixed label text drawn in black. toDespawn = false keeps it on screen, and it scrolls in every
 * world.
 */
object EnergyLabel : GameObjectModel(
    artistType = ArtistType.Text(
        data = TextArtistData(
            typefaceRequest = TypefaceRequest.UiFont,
            textSize = .1f,
            textProducer = ResourceTextProducer(
                Text(resId = TextResource.GoldLabel)
            )
        )
    ),
    positionAttributes = PositionAttributes(
        rotates = false,
        toDespawn = false
    ),
    objectInitializer = MergeObjectInitializer(
        listOf(
            FadeScrollingAnimationObjectInitializer(World.All),
            ColorObjectInitializer(
                value = HSV.BLACK
            )
        )
    )
)

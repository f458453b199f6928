package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.ColorObjectInitializer
import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.World
import com.telvorix.evolution.engine.artist.DiamondTextProducer

/**
 * Bold mono text at size 0.16f. It shares its initializer setup with EnergyBarText.
 */
object DiamondText : GameObjectModel(
    bitmapRequest = null,
    positionAttributes = PositionAttributes(),
    tileSpec = null,
    artistType = ArtistType.Text(
        textData = TextArtistData(
            typefaceRequest = TypefaceRequest.MonoFontBold,
            textSize = 0.16f,
            textProducer = DiamondTextProducer()
        )
    ),
    id = null,
    objectInitializer = MergeObjectInitializer(
        listOf(
            FadeScrollingAnimationObjectInitializer(World.All),
            ColorObjectInitializer(HSV.BLACK)
        )
    )
)

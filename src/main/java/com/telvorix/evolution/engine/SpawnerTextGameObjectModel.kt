package com.telvorix.evolution.engine

import com.telvorix.evolution.android.engine.artist.ShadowLayer
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.PositionAttributes
import com.telvorix.evolution.engine.gameobject.TextArtistData

/**
 * Label for one home's spawner. Its text comes from a SpawnerTextProducer for the same home, so it
 * follows that home's creature count. The shadow is off and the colour is set to white.
 */
data class SpawnerTextGameObjectModel(
    override val home: GameObjectModel.Home
) :
    GameObjectModel(
        positionAttributes = PositionAttributes(
            showShadow = false,
            zIndex = -7
        ),
        artistType = ArtistType.Text(
            TextArtistData(
                textSize = 0.1f,
                textProductionService = SpawnerTextProducer(home),
                shadowLayer = ShadowLayer.SpawnerText
            )
        ),
        initializer = ColorObjectInitializer(HSV.WHITE)
    )

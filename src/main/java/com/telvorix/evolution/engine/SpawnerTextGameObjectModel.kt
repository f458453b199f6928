package com.telvorix.evolution.engine

import com.telvorix.evolution.android.engine.artist.ShadowLayer
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.PositionAttributes
import com.telvorix.evolution.engine.gameobject.TextArtistData

/**
 * Label for one home's spawner. Its text comes from a SpawnerTextProducer for the same home, so it
 * follows that home's creature count. The colour is set to white.
 */
data class SpawnerTextGameObjectModel(
    override val home: GameObjectModel.Home
) :
    GameObjectModel(
        positionAttributes = PositionAttributes(
            zLayer = -7
        ),
        artistType = ArtistType.Text(
            TextArtistData(
                textPercentOfObjectWidth = 0.1f,
                textProducer = SpawnerTextProducer(home),
                shadowLayer = ShadowLayer.SpawnerText
            )
        ),
        objectInitializer = ColorObjectInitializer(HSV.WHITE)
    )

package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.artist.art.BitmapRequest

/**
 * The default artist is a Frame over four Kyle bitmaps. bitmapRequest stays the plain Kyle
 * bitmap even when another artist is passed.
 */
data class KyleGameObjectModel(
    val artist: ArtistType = ArtistType.Frame(
        listOf(
            ArtistType.Bitmap.Normal(BitmapRequest.Kyle),
            ArtistType.Bitmap.Normal(BitmapRequest.KyleIn),
            ArtistType.Bitmap.Normal(BitmapRequest.KyleOut1),
            ArtistType.Bitmap.Normal(BitmapRequest.KyleOut2)
        )
    ),
) : GameObjectModel(
    positionAttributes = PositionAttributes(zLayer = -8),
    artistType = artist,
    id = GameObjectModelId.Kyle,
    bitmapRequest = BitmapRequest.Kyle
)

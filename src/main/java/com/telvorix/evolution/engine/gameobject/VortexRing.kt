package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.artist.art.BitmapRequest

/**
 * A single shared model for every vortex ring, holding no per-instance state.
 */
object VortexRing : GameObjectModel(
    artType = BitmapRequest.VortexRing,
    positionFacts = PositionAttributes(layer = -7),
    artistType = ArtistType.Bitmap.Colored(BitmapRequest.VortexRing)
)

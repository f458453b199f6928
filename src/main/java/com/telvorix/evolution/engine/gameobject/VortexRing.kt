/*
 * Declares a single shared model for the vortex ring, a colored bitmap drawn on layer -7.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.artist.art.BitmapRequest

object VortexRing : GameObjectModel(
    bitmapRequest = BitmapRequest.VortexRing,
    positionAttributes = PositionAttributes(zLayer = -7),
    artistType = ArtistType.Bitmap.Colored(BitmapRequest.VortexRing)
)

/*
 * Single shared model for an alert marker, fixed in place, unselectable, on z layer -7, drawn as a
 * colored bitmap.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.artist.art.BitmapRequest

object AlertGameObjectModel : GameObjectModel(
    id = GameObjectModelId.Alert,
    positionAttributes = PositionAttributes(movable = false, zLayer = -7, selectable = false),
    bitmapRequest = BitmapRequest.Alert,
    artistType = ArtistType.Bitmap.Colored(BitmapRequest.Alert)
)

/*
 * Defines the energy bar model with FillRight art between an empty and a full bitmap; the empty
 * bitmap also serves as its default bitmap.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.artist.art.BitmapRequest

object EnergyBarGameObjectModel : GameObjectModel(
    positionAttributes = PositionAttributes(),
    bitmapRequest = BitmapRequest.EnergyBarEmpty,
    id = GameObjectModelId.EnergyBar,
    artistType = ArtistType.Bitmap.FillRight(
        emptyBitmap = BitmapRequest.EnergyBarEmpty,
        fullBitmap = BitmapRequest.EnergyBarFull,
    )
)

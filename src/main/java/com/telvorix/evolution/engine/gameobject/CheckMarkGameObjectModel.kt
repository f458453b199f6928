package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.artist.art.BitmapRequest

/**
 * Only zLayer is set among the named PositionAttributes arguments. The rest keep their
 * defaults.
 */
class CheckMarkGameObjectModel : GameObjectModel(
    bitmapRequest = BitmapRequest.CheckMark,
    positionAttributes = PositionAttributes(false, zLayer = -7),
    id = GameObjectModelId.CheckMark
)

/*
 * Declares one shared model that requests the LittleKyle bitmap on z-layer -8, with default values
 * for its other position attributes.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.artist.art.BitmapRequest

object LittleKyleGameObjectModel : GameObjectModel(
    BitmapRequest.LittleKyle,
    positionAttributes = PositionAttributes(
        zLayer = -8,
    ),
    id = GameObjectModelId.LittleKyle,
)

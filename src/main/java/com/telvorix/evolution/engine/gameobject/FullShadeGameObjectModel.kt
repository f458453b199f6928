package com.telvorix.evolution.engine.gameobject

/**
 * Keeps the default bitmap request; drawing is left to the Shade artist type.
 */
object FullShadeGameObjectModel : GameObjectModel(
    positionAttributes = PositionAttributes(false, false, -8),
    artistType = ArtistType.Shade,
    id = GameObjectModelId.FullShade
)

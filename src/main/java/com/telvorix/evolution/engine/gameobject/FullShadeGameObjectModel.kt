package com.telvorix.evolution.engine.gameobject

/**
 * Has no bitmap request; drawing is left to the Shade artist type.
 */
object FullShadeGameObjectModel : GameObjectModel(
    null,
    PositionAttributes(false, false, -8),
    artistType = ArtistType.Shade,
    id = GameObjectModelId.FullShade
)

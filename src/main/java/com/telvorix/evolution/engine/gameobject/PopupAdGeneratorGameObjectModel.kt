/*
 * Defines one invisible, non-movable game object model with the PopupAdGenerator id.
 */
package com.telvorix.evolution.engine.gameobject

object PopupAdGeneratorGameObjectModel : GameObjectModel(
    artistType = ArtistType.Invisible,
    positionAttributes = PositionAttributes(movable = false),
    id = GameObjectModelId.PopupAdGenerator
)

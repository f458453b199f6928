package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.action.Sound

/**
 * Invisible game object model that carries a [soundTemplate]
 */
data class SoundGameObjectModel(
    val soundTemplate: Sound
): GameObjectModel(
    artistType = ArtistType.Invisible,
    positionAttributes = PositionAttributes(
        selectable = false
    ),
    id = GameObjectModelId.DataClass
)

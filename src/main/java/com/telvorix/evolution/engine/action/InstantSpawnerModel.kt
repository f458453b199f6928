/*
 * Describes the instant spawner as an unselectable, invisible object whose initializer holds the
 * power-up, and reports InstantSpawner as its JSON type.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.PositionAttributes

data class InstantSpawnerModel(
    val powerUp: PowerUp,
): GameObjectModel(
    positionAttributes = PositionAttributes(selectable = false),
    artistType = ArtistType.Invisible,
    objectInitializer = InstantSpawnerObjectInitializer(powerUp),
) {
    override val jsonType: Type
        get() = Type.InstantSpawner
}

/*
 * Provides one shared game object model with default position attributes and the Invisible artist
 * type. The private constructor makes invoke() return that same instance every time.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.PositionAttributes

class InvisibleGameObject private constructor() :
    GameObjectModel(
        positionAttributes = PositionAttributes(),
        artistType = ArtistType.Invisible,
    ) {
    companion object {
        private val singleton = InvisibleGameObject()

        operator fun invoke(): InvisibleGameObject = singleton
    }
}

/*
 * Defines one shared model for an invisible, unselectable object whose initializer wraps a
 * PackageManagerEventGenerator.
 */
package com.telvorix.evolution.engine.demo

import com.telvorix.evolution.engine.action.EventGeneratorObjectInitializer
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.PositionAttributes

class PackageManagerObjectModel private constructor() : GameObjectModel(
    positionAttributes = PositionAttributes(selectable = false),
    objectInitializer = EventGeneratorObjectInitializer(PackageManagerEventGenerator()),
    artistType = ArtistType.Invisible
) {
    companion object {
        /**
         * Because the constructor is private, this invoke is the only way in, and each call
         * returns the one instance the companion builds.
         */
        operator fun invoke(): PackageManagerObjectModel = singleton
        private val singleton = PackageManagerObjectModel()
    }
}

/*
 * Models an invisible, non-selectable object that only carries
 * QuickBuyStoreButtonGeneratorObjectInitializer. The private constructor with the invoke operator
 * makes every call share one instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.PositionAttributes

class QuickBuyStoreButtonGeneratorGameObjectModel private constructor() : GameObjectModel(
    positionAttributes = PositionAttributes(selectable = false),
    objectInitializer = QuickBuyStoreButtonGeneratorObjectInitializer(),
    artistType = ArtistType.Invisible,
) {
    companion object {
        @Suppress("ObjectPrivatePropertyName")
        private val singleton = QuickBuyStoreButtonGeneratorGameObjectModel()

        /**
         * QuickBuyStoreButtonGeneratorGameObjectModel() therefore returns the singleton, including
         * in the latched respawn.
         */
        operator fun invoke() = singleton
    }
}

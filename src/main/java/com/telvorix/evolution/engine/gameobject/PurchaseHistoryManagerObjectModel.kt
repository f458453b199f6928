/*
 * Declares an invisible, unselectable object model whose initializer attaches a purchase-history
 * event generator to objects built from it.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.PurchaseHistoryManagerEventGenerator
import com.telvorix.evolution.engine.action.EventGeneratorObjectInitializer

/**
 * Because this is a Kotlin object, its PurchaseHistoryManagerEventGenerator is created once, so
 * every use of this model shares that one instance.
 */
object PurchaseHistoryManagerObjectModel : GameObjectModel(
    positionAttributes = PositionAttributes(
        selectable = false,
    ),
    artistType = ArtistType.Invisible,
    objectInitializer = EventGeneratorObjectInitializer(PurchaseHistoryManagerEventGenerator()),
    id = GameObjectModelId.PurchaseHistoryManager
)

/*
 * Builds an initializer that centers a new object on the store button's model dimension, after
 * passing it through ViewPortOffsetDimensionLocator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class PlaceUnderStoreButtonObjectInitializer private constructor() {
    companion object {
        operator fun invoke(): ObjectInitializer = CenterDimensionObjectInitializer(
            ViewPortOffsetDimensionLocator(
                ModelDimensionLocator(GameObjectModel.Fixed.StoreButton())
            )
        )
    }
}

package com.telvorix.evolution.engine.updater

import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * ProductionList returns the production in a specific currency associated with the model passed to it.
 */
interface ProductionList<T> {
    /**
     * Per-second rate for one model; ProductionCalculator adds these across all objects.
     */
    fun currencyPerSecond(objectModel: GameObjectModel): T
}

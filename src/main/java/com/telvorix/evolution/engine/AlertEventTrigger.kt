/*
 * Decides when an upgrade alert is shown. Store items are compared only when the history's best
 * merge differs from the last value seen. NewUpgrade is returned when a non-incremental upgrade
 * appears that is absent from the remembered item set.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

/**
 * A trigger that is responsible for deciding when to display an alert
 * to the user
 */
data class AlertEventTrigger private constructor(
        private var lastStoreItems: Set<StoreItem>
) : Trigger<AlertResult> {

    constructor() : this(setOf())

    var bestMerge: Int = 0

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): AlertResult {
        if (gameState.history.bestMerge != bestMerge) {

            bestMerge = gameState.history.bestMerge
            val currentItems = gameState.priceList.storeItems.toSet()
            val newItems = currentItems - lastStoreItems

            // lastStoreItems changes only when an alert fires, so items added without an alert
            // still count as new on later checks, while bestMerge updates every time.
            if (newItems.any { it.type !is StoreItemType.Upgrade.Incremental && it.type is StoreItemType.Upgrade}) {
                lastStoreItems = currentItems
                return AlertResult.NewUpgrade
            }
        }
        return AlertResult.None
    }
}

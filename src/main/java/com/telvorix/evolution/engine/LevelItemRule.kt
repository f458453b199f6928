package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Permits an item only when the selected [GameObjectModel] has been purchased the correct number
 * of times (i.e. when (current level - 1) == the purchase count recorded in the game history).
 *
 * For upgrade items the "current level" is taken from [StoreItemType.Upgrade.level];
 * for non-upgrade items we treat the level as 1 (so the item is shown before any purchase).
 */
data class LevelItemRule(
    private val model: GameObjectModel
) : StoreItemRule {
    /**
     * An upgrade at level 3 is allowed only after exactly 2 purchases of model. A non-upgrade item
     * counts as level 1, so it is allowed only at 0 purchases.
     */
    override fun isAllowed(storeItem: StoreItem, gameState: GameState): Boolean {
        val requiredPurchases = ((storeItem.type as? StoreItemType.Upgrade)?.level ?: 1) - 1
        val currentPurchases = gameState.history.getPurchaseCount(model)
        return requiredPurchases == currentPurchases
    }
}

/*
 * Produces the store entry for an upgrade: a StoreItem of a fixed type whose detail and purchase
 * actions are recomputed from the game state.
 */
package com.telvorix.evolution.engine

data class UpgradeGenerator(
    private val itemDetailGenerator: ItemDetailGenerator,
    private val purchaseGenerator: PurchaseGenerator,
    private val type: StoreItemType
) : StoreItemGenerator {
    override fun generateStoreItem(
        gameState: GameState
    ): List<StoreItem> {
        val default = StoreItem(
            itemDetail = itemDetailGenerator.createItemDetail(gameState),
            type = type,
            actions = purchaseGenerator.generatePurchases(gameState)
        )
        // Always a one-element list, though the return type allows several items.
        return listOf(default)
    }
}

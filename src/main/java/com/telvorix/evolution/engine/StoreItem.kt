/*
 * Describes one store offer: its details, type and purchase actions. By default its purchase
 * generator wraps those actions in a StaticPurchaseGenerator. As a StoreItemGenerator, it yields a
 * list holding only itself.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

data class StoreItem(
    val itemDetail: ItemDetail,
    val type: StoreItemType,
    val actions: List<GameAction.Purchase>,
    val purchaseGenerator: PurchaseGenerator = StaticPurchaseGenerator(actions)
) : StoreItemGenerator {

    override fun generateStoreItem(gameState: GameState): List<StoreItem> =
        listOf(this)

    /**
     * Taken from the type once, at construction.
     */
    val tier: Tier = type.tier

    /**
     * Hashes only itemDetail, with a new Hasher on each call, so items that differ only in type or
     * actions hash alike.
     */
    fun hashString(): String = Hasher().hashString(itemDetail)

    companion object {
        // Test fixture with empty text, an error bitmap and no actions.
        val TEST_ITEM = StoreItem(
            itemDetail = ItemDetail(
                description = Description(Text()),
                bitmapRequest = BitmapRequest.Error,
            ),
            type = StoreItemType.Creature,
            actions = emptyList()
        )
    }
}

/*
 * Builds the diamond store item priced with Ad(). Its purchase action spawns a reward diamond
 * object carrying the diamonds, rather than adding them to a wallet directly.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class MoreDiamondsUpgrade private constructor() {
    companion object {
        /**
         * The same count feeds the title and description format arguments, their quantity, and the
         * spawned reward, so changing it keeps all of them in step.
         */
        private const val DIAMONDS = 5L
        /**
         * Calling the class like a function returns the same item that storeItem() builds, typed
         * as a StoreItemGenerator.
         */
        operator fun invoke(): StoreItemGenerator = storeItem()

        fun storeItem() = StoreItem(
            itemDetail = ItemDetail(
                description = Description(
                    Text(TextResource.RewardDiamond, listOf(DIAMONDS), quantity = DIAMONDS.toInt()),
                    Text(TextResource.RewardDiamondDescription, listOf(DIAMONDS), quantity = DIAMONDS.toInt())
                ),
                bitmapRequest = BitmapRequest.Diamond
            ),
            type = StoreItemType.Currency.Diamond,
            actions = listOf(
                GameAction.Purchase.SpawnObjectAction(
                    objectModel = GameObjectModel.RewardDiamond(
                        diamonds = Diamonds(DIAMONDS)
                    ),
                    price = Ad()
                )
            )
        )
    }
}

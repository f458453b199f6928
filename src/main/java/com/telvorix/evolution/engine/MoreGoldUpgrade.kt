/*
 * Builds the gold currency store item, priced with Ad(), whose purchase runs the MoreGold action;
 * its texts take no format arguments and it shows the energy bitmap.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

class MoreGoldUpgrade private constructor() {
    companion object {
        /**
         * A new item is built on each call.
         */
        operator fun invoke(): StoreItemGenerator = StoreItem(
            itemDetail = ItemDetail(
                description = Description(
                    Text(TextResource.RewardCoin),
                    Text(TextResource.RewardCoinDescription)
                ),
                bitmapRequest = BitmapRequest.Energy
            ),
            type = StoreItemType.Currency.Gold,
            actions = listOf(GameAction.Purchase.MoreGold(Ad()))
        )
    }
}

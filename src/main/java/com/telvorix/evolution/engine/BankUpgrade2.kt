/*
 * Builds the level-2 piggy-bank upgrade store item, whose purchase action costs one diamond and
 * carries a two-hour PiggyBank model.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BankUpgrade2 private constructor() {
    companion object {
        /**
         * The description's 2, passed as both formatArgs and quantity, is written apart from the
         * 7_200_000 duration, so changing one needs the matching change to the other. The 2 in
         * StoreItemType.Upgrade.PiggyBank is the level.
         */
        operator fun invoke(): StoreItemGenerator = StoreItem(
            itemDetail = ItemDetail(
                description = Description(
                    name = Text(TextResource.PiggyBankName),
                    description = Text(
                        resource = TextResource.PiggyBankDescription,
                        formatArgs = listOf(2),
                        quantity = 2
                    )
                ),
                bitmapRequest = BitmapRequest.StoreIconBankUpgrade
            ),
            type = StoreItemType.Upgrade.PiggyBank(2),
            actions = listOf(
                GameAction.Purchase.PiggyBankUpgrade(
                    price = Diamonds(1L),
                    // 2 hours in milliseconds
                    model = GameObjectModel.Invisible.PiggyBank(7_200_000L)
                )
            )
        )
    }
}

/*
 * Builds the level-3 piggy-bank upgrade store item for one diamond, using named constants so the
 * description text and the model duration share one HOURS value.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BankUpgrade3 private constructor(){
    companion object {
        /**
         * HOURS feeds formatArgs, quantity and the duration: 4 * 3_600_000L gives 14_400_000 ms,
         * and multiplying the Int by a Long literal yields a Long.
         */
        operator fun invoke(): StoreItemGenerator = StoreItem(
            itemDetail = ItemDetail(
                description = Description(
                    name = Text(TextResource.PiggyBankName),
                    description = Text(
                        resource = TextResource.PiggyBankDescription,
                        formatArgs = listOf(HOURS),
                        quantity = HOURS
                    )
                ),
                bitmapRequest = BitmapRequest.StoreIconBankUpgrade
            ),
            type = StoreItemType.Upgrade.PiggyBank(LEVEL),
            actions = listOf(
                GameAction.Purchase.PiggyBankUpgrade(
                    price = Diamonds(DIAMONDS),
                    // HOURS in milliseconds
                    model = GameObjectModel.Invisible.PiggyBank(HOURS * 3_600_000L)
                )
            )
        )

        /**
         * Changing this value updates the displayed hours and the duration together.
         */
        private const val HOURS = 4

        private const val DIAMONDS = 1L

        /**
         * Level passed to StoreItemType.Upgrade.PiggyBank, after BankUpgrade's 1 and
         * BankUpgrade2's 2.
         */
        private const val LEVEL = 3
    }
}

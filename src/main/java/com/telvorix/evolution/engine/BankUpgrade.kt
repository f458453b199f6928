/*
 * Builds the level-1 piggy-bank upgrade for the store: a StoreItem whose purchase action carries a
 * one-hour PiggyBank model and is priced with Claim, wrapped in a RuleStoreItemGenerator gated by
 * BeatsRule(Beat.Four).
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BankUpgrade private constructor() {
    companion object {
        /**
         * Only this level goes through a rule wrapper and is paid with Claim, while BankUpgrade2
         * and BankUpgrade3 return their StoreItem directly and charge Diamonds. The format
         * argument 1 matches the one hour set on the model, and unlike the other levels, no
         * quantity is passed.
         */
        operator fun invoke(): StoreItemGenerator = RuleStoreItemGenerator(
            rule = BeatsRule(Beat.Four),
            storeItemGenerator = StoreItem(
                itemDetail = ItemDetail(
                    description = Description(
                        name = Text(TextResource.PiggyBankName),
                        description = Text(
                            resource = TextResource.PiggyBankDescription,
                            formatArgs = listOf(1)
                        )
                    ),
                    bitmapRequest = BitmapRequest.StoreIconBankUpgrade
                ),
                type = StoreItemType.Upgrade.PiggyBank(1),
                actions = listOf(
                    GameAction.Purchase.PiggyBankUpgrade(
                        price = Claim.invoke(),
                        // 1 hour in milliseconds
                        model = GameObjectModel.Invisible.PiggyBank(3_600_000L)
                    )
                )
            )
        )
    }
}

package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BankUpgrade private constructor() {
    companion object {
        /**
         * Only level 1 is wrapped in RuleStoreItemGenerator with BeatsRule(Beat.Four), and it
         * costs a Claim rather than Diamonds. 3_600_000 = 60 * 60 * 1000 ms; the text arg 1 and
         * PiggyBank(1) must stay in step with it. No quantity is passed, unlike levels 2 and 3.
         */
        operator fun invoke(): StoreItemGenerator = RuleStoreItemGenerator(
            rule = BeatsRule(Beat.Four),
            base = StoreItem(
                itemDetail = ItemDetail(
                    description = Description(
                        title = Text(TextResource.PiggyBankName),
                        description = Text(
                            textResource = TextResource.PiggyBankDescription,
                            args = listOf(1)
                        )
                    ),
                    bitmapRequest = BitmapRequest.StoreIconBankUpgrade
                ),
                type = StoreItemType.Upgrade.PiggyBank(1),
                actions = listOf(
                    GameAction.Purchase.PiggyBankUpgrade(
                        cost = Claim.invoke(),
                        // 1 hour in milliseconds
                        bankInput = GameObjectModel.Invisible.PiggyBank(3_600_000L)
                    )
                )
            )
        )
    }
}

/*
 * Reports whether any store upgrade can be claimed. A single stateless instance is reused for
 * every call.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

class UnclaimedUpgradesTrigger private constructor() : Trigger<TriggerResult> {
    companion object {
        private val singleton = UnclaimedUpgradesTrigger()

        operator fun invoke() = singleton
    }

    /**
     * Non-upgrade items are filtered out first. One Claim-priced action on any upgrade is enough
     * for DoSomething, and an empty store gives DoNothing.
     */
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult =
        if (gameState.priceList.storeItems
                .filter { it.type is StoreItemType.Upgrade }
                .any { it.actions.any { action -> action.price is Claim } }
        ) TriggerResult.DoSomething
        else TriggerResult.DoNothing
}

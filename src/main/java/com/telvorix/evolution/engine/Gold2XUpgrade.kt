/*
 * Builds a single upgrade store item whose name and description text carry fixed arguments, and
 * whose purchase actions come from the injected generator for the current game state. The
 * companion invoke wraps it in a rule-gated generator tied to Beat.Five, with
 * Energy2XPurchaseGenerator supplying the purchases.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

data class Gold2XUpgrade(
    private val goldPurchaseGenerator: PurchaseGenerator
) : StoreItemGenerator {

    /**
     * The result is always a one-element list, and its actions are regenerated from gameState on
     * every call.
     */
    override fun generateStoreItem(gameState: GameState): List<StoreItem> = listOf(
        StoreItem(
            itemDetail = ItemDetail(
                description = Description(
                    name = Text(TextResource.GoldUpgradeName, listOf(2)), // X2
                    description = Text(TextResource.GoldUpgradeDescription, listOf(15))
                ),
                BitmapRequest.X2
            ),
            type = StoreItemType.Upgrade.Gold2X,
            actions = goldPurchaseGenerator.generatePurchases(gameState),
        )
    )

    companion object {
        operator fun invoke(): StoreItemGenerator = RuleStoreItemGenerator(
            rule = BeatsRule(beat = Beat.Five),
            storeItemGenerator = Gold2XUpgrade(
                goldPurchaseGenerator = Energy2XPurchaseGenerator.invoke()
            ),
        )
    }
}

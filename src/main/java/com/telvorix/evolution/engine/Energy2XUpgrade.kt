/*
 * Wraps a purchase generator into a single Gold2X upgrade store item. invoke gates it behind a
 * BeatsRule for Beat.Five through RuleStoreItemGenerator, while the public constructor yields an
 * ungated generator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

data class Energy2XUpgrade(private val energyPowerUpPurchaseGenerator: PurchaseGenerator) : StoreItemGenerator {
    companion object {
        operator fun invoke(): StoreItemGenerator {
            val energy2XUpgrade = RuleStoreItemGenerator(
                BeatsRule(Beat.Five),
                Energy2XUpgrade(Energy2XPurchaseGenerator())
            )
            return energy2XUpgrade
        }
    }

    override fun generateStoreItem(gameState: GameState): List<StoreItem> {
        // The 2 and 15 text arguments are literals, not read from the purchases, so changing the
        // power-up's multiplier or duration leaves this text unchanged.
        val detail = ItemDetail(
            Description(
                Text(TextResource.GoldUpgradeName, listOf(2)),
                Text(TextResource.GoldUpgradeDescription, listOf(15))
            ),
            BitmapRequest.X2
        )
        return listOf(
            StoreItem(
                detail,
                StoreItemType.Upgrade.Gold2X,
                energyPowerUpPurchaseGenerator.generatePurchases(gameState)
            )
        )
    }
}

/*
 * Supplies an UpgradeDataParser that ignores the game state and always returns the upgrade data it
 * was built with.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.UpgradeData

data class StaticUpgradeDataParser(private val upgradeData: UpgradeData): UpgradeDataParser {
    override fun parseUpgradeData(gameState: GameState): UpgradeData {
        return upgradeData
    }
}

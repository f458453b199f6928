/*
 * Builds UpgradeData from the fixed key and trackingKey plus the levelStep of the price data
 * parsed from the current game state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.UpgradeData

data class ConfigUpgradeDataParser(
    private val key: String,
    private val trackingKey: String,
    private val upgradeConfigParser: GameConfigParser<UpgradePriceData>
) : UpgradeDataParser {
    override fun parseUpgradeData(gameState: GameState): UpgradeData {
        val parsed = upgradeConfigParser.parseConfig(gameState)
        return UpgradeData(key, trackingKey, parsed.levelStep)
    }
}

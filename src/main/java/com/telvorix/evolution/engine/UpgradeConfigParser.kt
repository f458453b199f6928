/*
 * Reads upgrade price data from the game config under the given config's key. It falls back to a
 * default parser when the entry is missing or holds another type.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Config

data class UpgradeConfigParser(
    private val config: Config,
    private val defaultPriceData: GameConfigParser<UpgradePriceData>
): GameConfigParser<UpgradePriceData> {

    companion object {
        /**
         * Wraps a fixed default in StaticGameConfigParser, so callers can pass plain
         * UpgradePriceData.
         */
        operator fun invoke(
            config: Config,
            defaultPriceData: UpgradePriceData
        ): GameConfigParser<UpgradePriceData> =
            UpgradeConfigParser(config, StaticGameConfigParser(defaultPriceData))
    }

    override fun parseConfig(gameState: GameState): UpgradePriceData = (
            gameState.config[config.key]?.value as? UpgradePriceData
            ) ?: defaultPriceData.parseConfig(gameState)
}

/*
 * Looks up one key in gameState.upgrades and falls back to level 0, power 0.0 when the key is
 * missing.
 */
package com.telvorix.evolution.engine

data class UpgradeParser(
    private val preferenceKey: String
) {
    fun parseUpgrades(gameState: GameState): UpgradeInfo {
        return gameState.upgrades[preferenceKey] ?: DEFAULT_UPGRADE
    }

    companion object {
        private val DEFAULT_UPGRADE = UpgradeInfo(0, 0.0)
    }
}

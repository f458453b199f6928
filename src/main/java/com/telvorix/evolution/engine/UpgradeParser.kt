package com.telvorix.evolution.engine

data class UpgradeParser(
    private val upgradeKey: String
) {
    /**
     * An absent key yields level 0 and power 0.0 rather than null.
     */
    fun parseUpgrades(gameState: GameState): UpgradeInfo {
        return gameState.upgrades[upgradeKey] ?: DEFAULT_UPGRADE
    }

    companion object {
        private val DEFAULT_UPGRADE = UpgradeInfo(0, 0.0)
    }
}

/*
 * Records a purchased upgrade in the game state's upgrades map by raising its level and adding to
 * its power. The purchase is counted under its key and, when it differs, also under its
 * trackingKey, so one tracking key can sum several upgrades.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.UpgradeInfo

class UpgradeEventHandler private constructor() : SingleEventHandler {
    /**
     * An existing entry is copied with level+1 and power+powerChange, and a missing key starts at
     * level 1 with power equal to powerChange; for example, level 2 with power 3.0 and a change of
     * 0.5 becomes level 3 with power 3.5.
     */
    private fun recordUpgrade(gameState: MutableGameState, key: String, powerChange: Double) {
        gameState.upgrades[key]?.let {
            gameState.upgrades[key] = it.copy(level = it.level+1, power = it.power + powerChange)
        } ?: run {
            gameState.upgrades[key] = UpgradeInfo(
                level = 1,
                power = powerChange
            )
        }
    }
    override fun handleEvent(event: Event, gameState: MutableGameState, industrialComplex: IndustrialComplex) {
        if (event !is Event.Purchase.Upgrade) return
        recordUpgrade(gameState, event.upgradeData.key, event.upgradeData.powerChange)
        // When both keys are equal the upgrade is recorded only once, so it is not counted twice
        // under the same key.
        if (event.upgradeData.key != event.upgradeData.trackingKey) {
            recordUpgrade(gameState, event.upgradeData.trackingKey, event.upgradeData.powerChange)
        }
    }
    companion object {
        operator fun invoke() = singleton
        private val singleton = UpgradeEventHandler()
    }
}

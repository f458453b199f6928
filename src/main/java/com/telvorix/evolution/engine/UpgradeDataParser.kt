/*
 * Defines how upgrade data is read out of the current game state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.UpgradeData

interface UpgradeDataParser {
    fun parseUpgradeData(gameState: GameState): UpgradeData
}

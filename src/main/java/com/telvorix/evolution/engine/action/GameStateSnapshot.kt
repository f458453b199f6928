/*
 * Records a fixed set of game state values as a value object. Because it is a data class, two
 * snapshots compare equal when all five fields do.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.Wallet

/**
 * The primary constructor is private, so callers build snapshots from a GameState.
 */
data class GameStateSnapshot private constructor(
    val bestMerge: Int,
    val wallet: Wallet,
    val goldProductionMultiplier: Int,
    val energyProductionRate: Energy,
    val playTime: Long
) {
    constructor(gameState: GameState) : this (
        bestMerge = gameState.history.bestMerge,
        wallet = gameState.wallet,
        goldProductionMultiplier = gameState.energyProductionMultiplier,
        energyProductionRate = gameState.energyProductionRate,
        playTime = gameState.playTime
    )
}

/*
 * Writable view of the game state that also serves as a mutable object registry, so one instance
 * holds both the objects and the settings. GameState properties are narrowed to vars or mutable
 * maps and types. This lets engine code change config, upgrades, power-ups, wallets, history and
 * the time log in place.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.android.view.ErrorHandler
import com.telvorix.evolution.engine.action.Collisions
import com.telvorix.evolution.engine.action.PowerUp

interface MutableGameState : GameState, MutableGameObjectRegistry {
    override val config: MutableMap<String, ConfigHolder>
    override var timeMultiplier: Double
    override var playTime: Long
    override var errorHandler: ErrorHandler
    override var collisions: Collisions
    override val upgrades: MutableMap<String, UpgradeInfo>
    override var beatsList: BeatsList
    override val ephemeralState: MutableMap<String, EphemeralData>
    override val powerUps: MutableMap<String, PowerUp>
    override var priceList: PriceList
    override var timeSinceSave: Long
    override var energyProductionRate: Energy
    override var energyProductionMultiplier: Int
    override var baseProductionRate: Energy
    override val history: MutableGameHistory
    override val timeLog: MutableTimeLog
    override val displayWallet: MutableWallet
    override val wallet: MutableWallet
}

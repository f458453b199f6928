package com.telvorix.evolution.engine

import com.telvorix.evolution.android.view.ErrorHandler
import com.telvorix.evolution.engine.action.Collisions
import com.telvorix.evolution.engine.action.PowerUp
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.updater.ProductionList

/**
 * This class represents the state of the engine
 * at the end of a frame. It is a point in time snapshot
 * of what the end of the current tick of the timer
 * looks like.
 *
 * This is the read only interface of GameState. It cannot
 * change the state of this class. This is the output the engine.
 *
 * When the engine has run all it's updates this class will be output
 * and used to update the view.
 */
interface GameState : GameObjectRegistry {
    val collisions: Collisions
    val viewport: AnimatedViewport
    val screenDimension: BaseDimension
    val scrollableOverlayGameObjects: List<GameObject>
    val nonScrollableGameObjects: List<GameObject>
    val scrollableGameObjects: List<GameObject>

    /**
     * Holds keys such as "game_blocked", which GameUnBlockedGameStateUpdater writes.
     */
    val ephemeralState: Map<String, EphemeralData>

    val displayWallet: Wallet

    val energyProductionRate: Energy
    val baseProductionRate: Energy
    val energyProductionMultiplier : Int

    val productionList: ProductionList<Energy>
    val timeSinceSave: Long
    val wallet: Wallet
    val priceList: PriceList
    val priceListGenerator: PriceListGenerator
    val upgrades: Map<String, UpgradeInfo>
    val powerUps: Map<String, PowerUp>
    val history: GameHistory
    val timeLog: TimeLog
    /**
     * Passed to gameTime.updateTime at the start of every frame.
     */
    val timeMultiplier: Double
    val beatsList: BeatsList
    /**
     * Grows by gameTime.timeElapsed each frame once the screen size is known.
     */
    val playTime: Long
    val errorHandler: ErrorHandler
    val config: Map<String, ConfigHolder>
}

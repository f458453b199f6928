/*
 * Holds one game's mutable state: the wallets, production rates, timing, store and upgrade data,
 * and the game objects. Object queries are delegated to the registry passed in, and the three
 * object lists read from it by type on each access. copy() builds a new state with its own
 * registry copy, sharing the other constructor values.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.android.view.ErrorHandler
import com.telvorix.evolution.engine.action.Collisions
import com.telvorix.evolution.engine.action.PowerUp
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.rules.EnergyProductionList

/**
 * Registry methods are forwarded to objectRegistry. As in any data class, only these constructor
 * parameters take part in equals, hashCode and toString; properties declared in the body do not.
 */
data class BaseGameState(
    override val history: BaseGameHistory = BaseGameHistory(),
    private val objectRegistry: BaseGameObjectRegistry = BaseGameObjectRegistry(),
    override val viewport: AnimatedViewport = AnimatedViewport(),
    override val displayWallet: GameWallet = GameWallet(),
    override val wallet: GameWallet = GameWallet(),
    override var energyProductionRate: Energy = Energy(0L),
    override var baseProductionRate: Energy = Energy(0L),
    override var energyProductionMultiplier: Int = 1,
    override val config: MutableMap<String, ConfigHolder> = mutableMapOf(),
    override val ephemeralState: MutableMap<String, EphemeralData> = mutableMapOf(),
    override var playTime: Long = 0L,
) : MutableGameState, MutableGameObjectRegistry by objectRegistry {
    override var timeSinceSave: Long = 0L
    override var timeMultiplier: Double = 1.0
    override val timeLog: BaseTimeLog = BaseTimeLog()

    override val screenDimension: BaseDimension = BaseDimension()

    override val priceListGenerator: PriceListGenerator = PriceListGenerator()

    override val upgrades: MutableMap<String, UpgradeInfo> = mutableMapOf()

    override val powerUps: MutableMap<String, PowerUp> = mutableMapOf()

    override var collisions: Collisions = Collisions()
    /**
     * Starts with no items and is bound to this state's own wallet.
     */
    override var priceList: PriceList = PriceList(emptyList(), wallet)

    override var beatsList: BeatsList = BeatsList()

    override var errorHandler: ErrorHandler = NullErrorHandler()

    override val productionList: EnergyProductionList = EnergyProductionList()

    /**
     * Each read queries the registry again, so the list follows later registry changes.
     */
    override val nonScrollableGameObjects: List<GameObject>
        get() = objectRegistry.getGameObjects(GameObjectType.NonScrollable)

    override val scrollableGameObjects: List<GameObject>
        get() = objectRegistry.getGameObjects(GameObjectType.Scrollable)

    override val scrollableOverlayGameObjects: List<GameObject>
        get() = objectRegistry.getGameObjects(GameObjectType.ScrollableOverlay)

    /**
     * Only the registry is replaced, by objectRegistry.copy(). Every other argument is passed as
     * is, so both states share history, viewport, wallets, config and ephemeralState. Body
     * properties such as timeLog, upgrades, powerUps and collisions restart at their defaults.
     */
    fun copy(): BaseGameState = BaseGameState(
        history,
        objectRegistry.copy(),
        viewport,
        displayWallet,
        wallet,
        energyProductionRate,
        baseProductionRate,
        energyProductionMultiplier,
        config,
        ephemeralState,
        playTime
    )
}

/*
 * Defines every message the game engine can process as a subtype of one sealed hierarchy, where
 * each event carries its payload and the handler that acts on it. Because Event implements
 * SingleEventHandler by delegating to its handler, code that dispatches an event can call handler
 * methods on the event itself, without a lookup table. The statsName string labels each event, and
 * some labels are built from payload values. Many events that only carry data to other layers pass
 * a NullEventHandler. Purchase subtypes wrap their specific handler in a PurchaseEventHandler.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.android.activity.AdType
import com.telvorix.evolution.engine.Boost
import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.Currency
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.NullObjectPositioner
import com.telvorix.evolution.engine.ObjectPositioner
import com.telvorix.evolution.engine.PowerBoltState
import com.telvorix.evolution.engine.PriceList
import com.telvorix.evolution.engine.StaticGameObjectModelMatcher
import com.telvorix.evolution.engine.StoreItem
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.artist.art.PackageName
import com.telvorix.evolution.engine.gameobject.AutoPopper
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EnergyGameObjectModel
import com.telvorix.evolution.engine.gameobject.EnergyPowerUpTimer
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher
import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.saving.GameStateSave

/**
 * Handlers are created inline in each subtype's superclass call, so every data-class instance gets
 * its own handler, while object events share one handler for their lifetime. eventHandler and
 * statsName are not data-class constructor properties, so they play no part in equals, hashCode or
 * copy. Two Init events with equal lists compare equal even though their handlers differ.
 */
sealed class Event(
    val eventHandler: SingleEventHandler,
    val statsName: String
) :
    SingleEventHandler by eventHandler {

    /**
     * Carries the full list of models to start the game with.
     */
    data class Init(val gameObjectModels: List<GameObjectModel>) :
        Event(InitEventHandler(), "game_init")

    /**
     * Modify the object to the value indicated by the object initializer.
     */
    data class ModifyObject(
        val gameObject: GameObject,
        val objectInitializer: ObjectInitializer
    ) :
        Event(ModifyObjectEventHandler(), "modify_object")

    /**
     * Select the game object.
     */
    data class SelectObject(val gameObject: GameObject, val downTouchPoint: TouchPoint) :
        Event(SelectEventHandler(), "select_object")

    /**
     * Pairs the dragged object with the dimension it is moved to.
     */
    data class Move(val gameObject: GameObject, val dimension: Dimension) :
        Event(MoveEventHandler(), "move_object")

    /**
     * The list defaults to empty, so Release() is valid when nothing is under the released object.
     */
    data class Release(val touchingObjects: List<GameObject> = emptyList()) :
        Event(ReleaseEventHandler(), "release")

    // when an object is dropped on another
    data class Merge(
        val selectedObject: GameObject,
        val mergeObject: GameObject,
        val comboCount: Int
    ) :
        Event(MergeEventHandler(), "merge")

    /**
     * Only data for other layers, since its handler is a NullEventHandler.
     */
    data class BestMerge(
        val mergeModel: GameObjectModel,
        val mergeInfo: MergeInfo,
        val offer: Offer
    ) :
        Event(NullEventHandler(), "best_merge")

    data class UpdateMergeHistory(val mergeModel: GameObjectModel) :
        Event(UpdateMergeHistoryHandler(), "update_merge_history")

    /**
     * A singleton with no payload, so every FinalMerge is the same instance.
     */
    object FinalMerge :
        Event(NullEventHandler(), "final_merge")

    /**
     * Unless given, comboCount starts at 0 and speed at 100. userTriggered tells a merge the
     * player started apart from other merges.
     */
    data class StartMerge(
        val selectedObject: GameObject,
        val mergeObject: GameObject,
        val userTriggered: Boolean,
        val comboCount: Int = 0,
        val speed: Long = 100
    ) :
        Event(StartMergeEventHandler(), "start_merge")

    data class Tap(val model: GameObjectModel) :
        Event(NullEventHandler(), "tap")

    data class BankDialog(val energy: Energy) :
        Event(NullEventHandler(), "bank_dialog")

    data class ScrollEvent(val currentTouch: TouchPoint, val lastTouch: TouchPoint) :
        Event(ScrollEventHandler(), "scroll")

    data class Fling(val currentTouch: TouchPoint, val lastTouch: TouchPoint) :
        Event(FlingEventHandler(), "fling")

    /**
     * Pop and PopObject both report the stats name "pop", so stats alone cannot tell them apart.
     */
    object Pop :
        Event(NullEventHandler(), "pop")

    data class PopObject(val gameObject: GameObject, val modelToCreate: GameObjectModel) :
        Event(PopEventHandler(), "pop")

    data class Animate(val gameObject: GameObject, val animationType: AnimationType) :
        Event(AnimateEventHandler(), "animate") {
        companion object {
            /**
             * Lets callers write Animate(obj, data) like a constructor call, wrapping the
             * AnimationData in AnimationType.AnimationDataHolder.
             */
            operator fun invoke(gameObject: GameObject, animationData: AnimationData): Animate {
                return Animate(gameObject, AnimationType.AnimationDataHolder(animationData))
            }
        }
    }

    data class RemoveObject(val gameObject: GameObject) :
        Event(RemoveObjectEventHandler(), "remove_object")

    data class ActionGeneratorMessage(val actionGeneratorMessage: GameAction.ActionGeneratorMessage) :
        Event(ActionGeneratorMessageEventHandler(), "action_generator_message")

    data class RemoveModel(val modelMatcher: GameObjectModelMatcher) :
        Event(RemoveModelEventHandler(), "remove_model") {
        companion object {
            /**
             * Lets callers remove by a single model, wrapping it in a StaticGameObjectModelMatcher
             * so the handler always receives a matcher.
             */
            operator fun invoke(model: GameObjectModel): RemoveModel {
                return RemoveModel(StaticGameObjectModelMatcher(model))
            }
        }
    }

    /**
     * checkRules defaults to true, so callers must pass false to navigate without rule checks.
     */
    data class Navigate(
        val model: GameObjectModel.Home,
        val duration: Long,
        val checkRules: Boolean = true
    ) :
        Event(NavigationEventHandler(), "navigate")

    data class AddCurrency(val energy: Currency) :
        Event(AddCurrencyEventHandler(), "add_currency")

    data class AddDiamonds(val diamonds: Diamonds) :
        Event(AddDiamondsEventHandler(), "add_diamonds")

    data class UnlockScroll(
        val topLevel: GameObjectModel.Home.Background,
        val bottomLevel: GameObjectModel.Home.Background
    ) :
        Event(UnlockScrollEventHandler(), "unlock_scroll")

    /**
     * Its stats name reads "remove_2x_gold_power_up" whatever the multiplier value.
     */
    data class RemoveEnergyPowerUp(val multiplier: Int) :
        Event(RemoveEnergyPowerUpHandler(), "remove_2x_gold_power_up")

    data class RemoveWarpPowerup(val warpTimer: GameObjectModel.Fixed.FixedText.WarpTimer) :
        Event(RemoveWarpPowerupHandler(), "remove_warp_power_up")

    object MoreGold :
        Event(MoreGoldEventHandler(), "add_30_minute_gold_reward")

    data class AdjustEnergyProductionRate(val multiplier: Int) :
        Event(AdjustEnergyProductionRateEventHandler(), "adjust_gold_production_rate") {
        /**
         * Validation runs at construction, so a zero multiplier never becomes an event.
         * AdjustEnergyProductionRate(0) throws, while 2 or -1 pass.
         */
        init {
            if (multiplier == 0) throw ZeroNotAllowedError
        }

        /**
         * A singleton exception, so every throw reuses one instance whose stack trace was captured
         * when the object was first initialized.
         */
        object ZeroNotAllowedError : Exception()
    }

    data class MissionComplete(
        val rewards: List<GameObjectModel>,
        val navigateToHome: GameObjectModel.Home.Background
    ) :
        Event(NullEventHandler(), "mission_complete")

    data class MaximumGold(
        val coinLocation: Dimension,
        val goldMultiplier: EnergyGameObjectModel.Multiplier
    ) : Event(MaximumGoldEventHandler(), "add_max_gold")



    /**
     * Each subtype passes its own handler, which is wrapped in PurchaseEventHandler, and must
     * supply a cost and a model.
     */
    sealed class Purchase(handler: SingleEventHandler, statsName: String) :
        Event(PurchaseEventHandler(handler), statsName) {

        abstract val cost: Currency
        abstract val model: GameObjectModel

        data class MagnetUpgrade(override val cost: Currency, override val model: GameObjectModel.Fixed.Magnet) :
            Purchase(MagnetUpgradeEventHandler(), "magnet_upgrade")

        data class EnergyPowerUp(
            override val cost: Currency,
            val multiplier: Int,
            val duration: Long
        ) :
            Purchase(EnergyPowerUpEventHandler(), "2x_gold_power_up") {
            /**
             * Built in the class body from multiplier with TimedTrigger(1), so it is left out of
             * equals and copy. Each instance gets a new timer model.
             */
            override val model = EnergyPowerUpTimer(TimedTrigger(1), multiplier)
        }

        /**
         * home defaults to model.home, read once at construction, so a later change to the model's
         * home is not seen by the event.
         */
        data class SpawnerUpgrade(
            override val cost: Currency,
            override val model: SpawnerGameObjectModel,
            val home: GameObjectModel.Home = model.home
        ) :
            Purchase(SpawnerUpgradeEventHandler(), "spawner_upgrade")

        /**
         * Defaults make a free spawn with no positioning, a fresh NullObjectInitializer per
         * instance, and rule checks on. SpawnEvent(model) is therefore a complete request.
         */
        data class SpawnEvent(
            override val model: GameObjectModel,
            override val cost: Currency = Energy.FREE,
            val objectPositioner: ObjectPositioner = NullObjectPositioner,
            val objectInitializer: ObjectInitializer = NullObjectInitializer(),
            val checkRules: Boolean = true
        ) :
            Purchase(SpawnEventHandler(), "spawn")

        data class AutoPopperPowerup(
            override val cost: Currency,
            override val model: AutoPopper
        ) :
            Purchase(AutoPopperPowerupEventHandler(), "auto_popper_power_up")

        /**
         * replace defaults to false.
         */
        data class WarpPowerup(
            override val cost: Currency,
            override val model: GameObjectModel,
            val warpTimer: GameObjectModel.Fixed.FixedText.WarpTimer,
            val replace: Boolean = false
        ) :
            Purchase(WarpPowerupEventHandler(), "warp_power_up")

        data class BankUpgrade(
            override val cost: Currency,
            override val model: GameObjectModel
        ) :
            Purchase(PiggyBankUpgradeEventHandler(), "bank_upgrade")

        /**
         * The stats name is built from the upgrade key. Key "speed" gives "upgrade_speed".
         */
        data class Upgrade(
            val upgradeData: UpgradeData,
            override val cost: Currency
        ) :
            Purchase(UpgradeEventHandler(), "upgrade_" + upgradeData.key) {
            // Fixed to GameObjectModel.ERROR to meet Purchase's abstract model, and declared in
            // the body so it is not compared.
            override val model = GameObjectModel.ERROR
        }

        /**
         * The stats name follows the same pattern with the "powerup_" prefix. The model is again
         * fixed to ERROR.
         */
        data class PowerUpPurchase(val powerUp: PowerUp, override val cost: Currency) :
            Purchase(PowerUpEventHandler(), "powerup_" + powerUp.key) {
            override val model = GameObjectModel.ERROR
        }
    }

    /**
     * The default callback does nothing, so callers that need no completion signal may omit it.
     */
    data class Restore(
        val gameStateSave: GameStateSave,
        val timeSinceSave: Long,
        val onCompleteCallback: Runnable = Runnable { }
    ) :
        Event(RestoreEventHandler(), "restore")

    data class UpdateConfig(val config: Map<String, ConfigHolder>) :
        Event(UpdateConfigEventHandler(), "update_config") {
        companion object {
            /**
             * Builds a one-entry map from config.key to a ConfigHolder wrapping value, so a single
             * setting can be sent without building a map.
             */
            operator fun invoke(config: Config, value: String): UpdateConfig {
                val key = config.key
                val configHolder = ConfigHolder(value)
                return UpdateConfig(mapOf(key to configHolder))
            }
        }
    }

    /**
     * Performs the game state save operation.
     */
    data class Save(val saveFunction: (gameState: GameState) -> Unit) :
        Event(SaveEventHandler(), "save")

    /**
     * timeToSubtract is the amount passed to mission progress on this update.
     */
    data class UpdateMission(val timeToSubtract: Long) :
        Event(UpdateMissionHandler(), "mission_update")

    data class Analytics(val snapshot: GameStateSnapshot) :
        Event(NullEventHandler(), "analytics")

    /**
     * Pairs the creature with how long it stays frozen.
     */
    data class FreezeCreature(
        val gameObject: GameObject,
        val freezeTime: Long
    ) :
        Event(CreatureFreezeEventHandler(), "freeze")

    /**
     * Carries the generators along with the object to unfreeze.
     */
    data class UnFreeze(
        val gameObject: GameObject,
        val eventGenerator: EventGenerator,
        val touchActionGenerator: TouchActionGenerator
    ) :
        Event(UnFreezeEventHandler(), "unfreeze")

    /**
     * soundAction defaults to SoundAction.Play.
     */
    data class PlaySound(val soundToPlay: Sound, val soundAction: SoundAction = SoundAction.Play) :
        Event(NullEventHandler(), "sound")

    data class RewardDialog(val storeItems: List<StoreItem>) :
        Event(NullEventHandler(), "reward_given")

    data class UpdateEnergyProductionRate(val energyProductionRate: Energy) :
        Event(UpdateEnergyProductionRateEventHandler(), "update_gold_production_rate")

    data class UpdateGoldDisplay(val energy: Energy) :
        Event(UpdateGoldDisplayEventHandler(), "update_gold_display")

    data class UpdateCollisions(val collisions: Collisions) :
        Event(UpdateCollisionsEventHandler(), "update_collisions")

    data class UpdatePriceList(val priceList: PriceList) :
        Event(UpdatePriceListEventHandler(), "update_price_list")

    /**
     * The stats name includes the key, so each power-up is counted separately.
     */
    data class RemovePowerUp(val key: String) :
        Event(RemovePowerUpEventHandler(), "remove_powerup_$key")

    data class UpdateGameState(val gameStateUpdater: GameStateUpdater) :
        Event(UpdateGameStateHandler(), "update_game_state")

    data class SelectBoost(val boost: Boost) :
        Event(SelectBoostEventHandler(), "select_boost")

    data class UpdatePowerBoltState(val powerBoltState: PowerBoltState) :
        Event(UpdatePowerBoltStateEventHandler(), "update_powerbolt_state")

    object ClearBoost :
        Event(ClearBoostEventHandler(), "clear_boost")

    data class TapBoost(val selectedBoost: StoreItem) :
        Event(NullEventHandler(), "tap_boost")

    object RechargePowerBolt :
        Event(RechargePowerBoltEventHandler(), "recharge_powerbolt")

    /**
     * A singleton event whose handler is a NullEventHandler.
     */
    object NullEvent :
        Event(NullEventHandler(), "null_event")

    data class ShowPopupAd(val adType: AdType) :
        Event(NullEventHandler(), "show_popup_ad")

    /**
     * The stats name includes packageName.name, so each requested package gets its own label.
     */
    data class RequestPackage(val packageName: PackageName) :
        Event(NullEventHandler(), "request_package_${packageName.name}")

}

/*
 * Defines the closed set of game actions, each an immutable value that carries its inputs and also
 * turns itself into events. Every subtype passes a specific ActionToEvent to the base constructor,
 * and the base forwards all ActionToEvent calls to it through Kotlin delegation, so a caller can
 * get events from any GameAction without branching on its type. Purchases add one layer: their
 * converter is wrapped in a PurchaseActionToEvent, and every purchase exposes a price.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Currency
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.EggTouchedEventGenerator
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.NullObjectPositioner
import com.telvorix.evolution.engine.ObjectPositioner
import com.telvorix.evolution.engine.action.actiontoevent.ActionEventGenerator
import com.telvorix.evolution.engine.action.actiontoevent.ActionGeneratorMessageToEvent
import com.telvorix.evolution.engine.action.actiontoevent.ActionToEvent
import com.telvorix.evolution.engine.action.actiontoevent.AddDiamondsEventGenerator
import com.telvorix.evolution.engine.action.actiontoevent.AddEnergyEventGenerator
import com.telvorix.evolution.engine.action.actiontoevent.AnimationActionToEvent
import com.telvorix.evolution.engine.action.actiontoevent.AutoPopperPowerupEventGenerator
import com.telvorix.evolution.engine.action.actiontoevent.EnergyPowerUpEventGenerator
import com.telvorix.evolution.engine.action.actiontoevent.MagnetUpgradeEventGenerator
import com.telvorix.evolution.engine.action.actiontoevent.MaximumGoldActionToEvent
import com.telvorix.evolution.engine.action.actiontoevent.MoveEventGenerator
import com.telvorix.evolution.engine.action.actiontoevent.NavigationActionToEvent
import com.telvorix.evolution.engine.action.actiontoevent.NullActionToEvent
import com.telvorix.evolution.engine.action.actiontoevent.PiggyBankUpgradeActionToEvent
import com.telvorix.evolution.engine.action.actiontoevent.PoofEventGenerator
import com.telvorix.evolution.engine.action.actiontoevent.PostUserAcknowledgementOfBestMergeEventGenerator
import com.telvorix.evolution.engine.action.actiontoevent.ReleaseActionToEvent
import com.telvorix.evolution.engine.action.actiontoevent.RemoveEnergyPowerUpEventGenerator
import com.telvorix.evolution.engine.action.actiontoevent.RemoveObjectActionToEvent
import com.telvorix.evolution.engine.action.actiontoevent.RemoveWarpPowerupEventGenerator
import com.telvorix.evolution.engine.action.actiontoevent.RestoreActionToEvent
import com.telvorix.evolution.engine.action.actiontoevent.SaveActionToEvent
import com.telvorix.evolution.engine.action.actiontoevent.SelectActionToEvent
import com.telvorix.evolution.engine.action.actiontoevent.SpawnActionToEvent
import com.telvorix.evolution.engine.action.actiontoevent.SpawnCreatureUpgradeEventGenerator
import com.telvorix.evolution.engine.action.actiontoevent.SpawnIntervalUpgradeEventGenerator
import com.telvorix.evolution.engine.action.actiontoevent.TapEventGenerator
import com.telvorix.evolution.engine.action.actiontoevent.WarpPowerupActionToEvent
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.AutoPopper
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EnergyGameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.WarpIconGameObjectModel
import com.telvorix.evolution.engine.saving.GameStateSave
import kotlin.random.Random

/**
 * The converter is fixed at construction, and each ActionToEvent member is forwarded to it; a
 * subtype that passes nothing gets NullActionToEvent. The converter is held by the base class, not
 * by a subtype's primary constructor, so data-class equals, hashCode and copy ignore it: two Touch
 * actions with equal lists and points are equal even though each holds its own
 * SelectActionToEvent.
 */
sealed class GameAction constructor(
    val actionToEvent: ActionToEvent = NullActionToEvent(),
) : ActionToEvent by actionToEvent {
    data class Touch(
        val selectedObjects: List<GameObject>,
        val downTouchPoint: TouchPoint,
    ) : GameAction(SelectActionToEvent())

    /**
     * Keeps both the current and the previous touch point, so the converter can work from the step
     * between them rather than from one absolute position.
     */
    data class Move(
        val selectedObjects: List<GameObject>,
        val touchPoint: TouchPoint,
        val lastTouchPoint: TouchPoint,
    ) : GameAction(MoveEventGenerator())

    /**
     * Like Move, it keeps the last two points, plus the objects under the touch area when the
     * touch is lifted.
     */
    data class Release(
        val objectsInTouchArea: List<GameObject>,
        val currentTouch: TouchPoint,
        val lastTouch: TouchPoint,
    ) : GameAction(ReleaseActionToEvent())

    data class Animation(
        val gameObject: GameObject,
        val animationType: AnimationType,
    ) : GameAction(AnimationActionToEvent())

    data class RemoveObject(
        val gameObject: GameObject,
    ) : GameAction(RemoveObjectActionToEvent())

    data class ActionGeneratorMessage(
        val gameObject: GameObject,
        val message: ActionGenerator.Message,
    ) : GameAction(ActionGeneratorMessageToEvent())

    data class AddEnergy(
        val energy: Energy,
    ) : GameAction(AddEnergyEventGenerator())

    data class AddDiamonds(
        val diamonds: Diamonds,
    ) : GameAction(AddDiamondsEventGenerator())

    data class Tap(
        val model: GameObjectModel,
    ) : GameAction(TapEventGenerator())

    /**
     * Each purchase hands its own converter here, where it is wrapped in PurchaseActionToEvent, so
     * every ActionToEvent call on a purchase reaches the wrapper first.
     */
    sealed class Purchase constructor(actionEvent: ActionToEvent) :
        GameAction(PurchaseActionToEvent(actionEvent)) {

        abstract val price: Currency

        data class MoreGold(
            override val price: Currency,
        ) : Purchase(MoreGoldActionToEvent())

        data class WarpPowerup(
            override val price: Currency,
            val model: WarpIconGameObjectModel,
            val timerModel: ObjectModelGenerator,
            val replace: Boolean = false
        ) : Purchase(WarpPowerupActionToEvent())

        data class AutoPopperPowerup(
            override val price: Currency,
            val model: AutoPopper
        ) : Purchase(AutoPopperPowerupEventGenerator())

        data class EnergyPowerUp(
            override val price: Currency,
            val multiplier: Int,
            val duration: Long
        ) : Purchase(EnergyPowerUpEventGenerator())

        data class MagnetUpgrade(
            override val price: Currency,
            val model: GameObjectModel.Fixed.Magnet
        ) : Purchase(MagnetUpgradeEventGenerator())

        data class SpawnIntervalUpgrade(
            override val price: Currency,
            val spawnInterval: Long,
            val home: GameObjectModel.Home.Background
        ) : Purchase(SpawnIntervalUpgradeEventGenerator())

        /**
         * home defaults to creatureToSpawn.home, read once when the action is built. copy keeps
         * the stored home even when creatureToSpawn changes.
         */
        data class SpawnCreatureUpgrade(
            override val price: Currency,
            val creatureToSpawn: GameObjectModel,
            val home: GameObjectModel.Home = creatureToSpawn.home,
        ) : Purchase(SpawnCreatureUpgradeEventGenerator())

        data class PiggyBankUpgrade(
            override val price: Currency,
            val model: GameObjectModel.Invisible.PiggyBank,
        ) : Purchase(PiggyBankUpgradeActionToEvent())

        /**
         * Every parameter has a default. The default modelGenerator wraps objectModel in
         * NormalObjectModelGenerator. If a modelGenerator is passed explicitly, objectModel goes
         * unused except in equals and hashCode, where the private property still counts. With no
         * arguments the model is GameObjectModel.ERROR, the positioner is NullObjectPositioner and
         * the price is Energy.FREE.
         */
        data class SpawnObjectAction(
            private val objectModel: GameObjectModel = GameObjectModel.ERROR,
            val modelGenerator: ObjectModelGenerator = NormalObjectModelGenerator(objectModel),
            val positioner: ObjectPositioner = NullObjectPositioner,
            override val price: Currency = Energy.FREE,
        ) : Purchase(SpawnActionToEvent())

        data class InstantSpawn(
            override val price: Currency,
        ) : Purchase(InstantSpawnActionToEvent())

        /**
         * Unlike the other purchases, it supplies NullActionToEvent as the inner converter instead
         * of a converter of its own.
         */
        data class AlienHelper(
            override val price: Currency,
        ) : Purchase(NullActionToEvent())

        data class Upgrade(
            val upgradeData: UpgradeData,
            override val price: Currency,
        ) : Purchase(UpgradeToEvent())
    }

    data class PostUserAcknowledgementOfBestMerge(
        val bestMerge: Event.BestMerge,
    ) : GameAction(PostUserAcknowledgementOfBestMergeEventGenerator())

    /**
     * Lets an Event that has already been built travel through the same action path, where
     * ActionEventGenerator converts it.
     */
    data class EventAction(
        val event: Event,
    ) : GameAction(ActionEventGenerator())

    /**
     * onComleteCallback defaults to a no-op Runnable, so callers that need no completion signal
     * can leave it out. Lambda Runnables compare by identity, so two Restore values with separate
     * callbacks are unequal even when they hold the same save.
     */
    data class Restore(
        val gameStateSave: GameStateSave,
        val timeSinceSave: Long,
        val onComleteCallback: Runnable = Runnable {}
    ) : GameAction(RestoreActionToEvent())

    data class Navigate(
        val era: Era,
        val duration: Long = 200L
    ) : GameAction(NavigationActionToEvent())

    /**
     * The caller supplies what to do with the GameState. Function values compare by identity, so
     * two Save actions are equal only when they share the same function instance.
     */
    data class Save(
        val function: (GameState) -> Unit
    ) : GameAction(SaveActionToEvent())

    data class RemoveEnergyPowerUp(
        val multiplier: Int
    ) : GameAction(RemoveEnergyPowerUpEventGenerator())

    data class RemoveWarpPowerup(
        val warpTimer: GameObjectModel.Fixed.FixedText.WarpTimer
    ) : GameAction(RemoveWarpPowerupEventGenerator())

    /**
     * TouchedPoof and RestartTutorial are singletons, so each has one converter instance, created
     * with the object and shared by every use.
     */
    object TouchedPoof : GameAction(PoofEventGenerator())

    object RestartTutorial : GameAction(RestartTutorialActionToEvent())

    /**
     * Carries the coin's location together with its gold multiplier for MaximumGoldActionToEvent.
     */
    data class MaximumGold(
        val coinLocation: Dimension,
        val goldMultiplier: EnergyGameObjectModel.Multiplier
    ) : GameAction(MaximumGoldActionToEvent())

    /**
     * The amount to take off the mission's time goes to UpdateMissionToEvent unchanged.
     */
    data class UpdateMission(val timeToSubtract: Long) : GameAction(UpdateMissionToEvent())

    /**
     * Carries its own Random instance, so the caller decides the random source, seeded or not,
     * that the event generator draws from.
     */
    data class EggTouched(
        val mission: GameObjectModel.Fixed.Artifact,
        val missionObject: GameObject,
        val random: Random
    ) : GameAction(EggTouchedEventGenerator())

    /**
     * It passes no converter, so the base default NullActionToEvent handles all of its
     * ActionToEvent calls.
     */
    object NoGameAction : GameAction()
}

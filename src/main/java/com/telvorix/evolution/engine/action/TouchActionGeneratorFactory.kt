/*
 * Picks the touch behaviour for a game object from its model. getTouchActionGenerator sorts the
 * model into a category and hands it to a private helper, or builds the creature or text box
 * generator itself. Each helper matches specific models and falls back to
 * NullTouchActionGenerator. Any result other than the null generator is wrapped in
 * VisibleOnlyTouchActionGenerator. The one shared random source goes to every generator that takes
 * one; its default seed of 0 makes those generators repeat the same sequence from run to run.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.PowerBoltState
import com.telvorix.evolution.engine.gameobject.AutoPopper
import com.telvorix.evolution.engine.gameobject.Container
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EnergyGameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.KyleGameObjectModel
import com.telvorix.evolution.engine.gameobject.LittleKyleGameObjectModel
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.WarpIconGameObjectModel
import kotlin.random.Random

/**
 * Create a TouchActionGenerator for a GameObject based on its GameObjectModel.
 */
class TouchActionGeneratorFactory(
    private val random: Random = Random(0)
) {

    private fun getFixedTouchActions(
        gameObject: GameObject,
        gameObjectModel: GameObjectModel.Fixed
    ): TouchActionGenerator {
        // Singleton models are matched by equality and parameterised models by type; anything
        // unlisted gets no touch behaviour.
        return when (gameObjectModel) {
            is GameObjectModel.Fixed.Artifact -> {
                MissionTouchActionGenerator(gameObjectModel, gameObject, random)
            }

            // These buttons and panels all share the plain tap behaviour.
            GameObjectModel.Fixed.MenuButton,
            is GameObjectModel.Fixed.StoreButton,
            GameObjectModel.Fixed.UpgradesButton,
            GameObjectModel.Fixed.EnergyPanel,
            GameObjectModel.Fixed.DiamondPanel -> {
                TapActionGenerator.invoke(gameObject)
            }

            is GameObjectModel.Fixed.Magnet -> ToggleMagnetActionGenerator(gameObject)

            // The boost dialog generator is wrapped together with one enabled power bolt state
            // entry, stored under the key "power_bolt_state".
            GameObjectModel.Fixed.PowerBolt -> {
                val boostDialog = BoostDialogTouchActionGenerator.invoke(gameObject)
                EphemeralStateTouchActionGenerator(
                    boostDialog,
                    listOf(EphemeralData(PowerBoltState.Enabled)),
                    "power_bolt_state"
                )
            }

            is GameObjectModel.Fixed.NavigationButton -> {
                createNavigationButtonTouchActionGenerator(gameObject, gameObjectModel)
            }

            // This area sits under UnSelectable but still gets its own alert handler.
            GameObjectModel.Fixed.UnSelectable.AlertTouchableArea -> {
                AlertTouchActionGenerator(gameObject)
            }

            else -> NullTouchActionGenerator.invoke()
        }
    }

    private fun createNavigationButtonTouchActionGenerator(
        gameObject: GameObject,
        gameObjectModel: GameObjectModel.Fixed.NavigationButton
    ): TouchActionGenerator {
        // The destination era is read from the model's navButtonData and passed on with the model.
        return NavigationButtonTouchActionGenerator(
            gameObject,
            gameObjectModel,
            gameObjectModel.navButtonData.destinationEra
        )
    }

    private fun getContainerTouchActions(
        gameObject: GameObject,
        gameObjectModel: GameObjectModel
    ): TouchActionGenerator {
        // The parameter is typed as GameObjectModel, so both branches cast it to Container. The
        // only caller passes models it has already tested as Container.
        return when (gameObjectModel) {
            is GameObjectModel.Box -> PopTouchActionGenerator.invoke(
                gameObject,
                gameObjectModel as Container
            )

            is Creature.Orb -> PopTouchActionGenerator.invoke(gameObject, gameObjectModel as Container)
            else -> NullTouchActionGenerator.invoke()
        }
    }

    private fun getHomeTouchActions(
        gameObject: GameObject,
        gameObjectModel: GameObjectModel.Home
    ): TouchActionGenerator {
        return when {
            // Most home models are compared by equality, so only those exact values match. Any
            // Background is matched by type and passed in whole.
            gameObjectModel == GameObjectModel.Home.Animated.Dandelion -> PoofActionGenerator.invoke()
            gameObjectModel == GameObjectModel.Home.Animated.Damselfly -> DragonflyTouchActionGenerator.constructDefault(gameObject, random)
            // Both bird kinds get the maximum gold generator with the FiveX multiplier.
            gameObjectModel == GameObjectModel.Home.Animated.CloseBirds ||
                    gameObjectModel == GameObjectModel.Home.Animated.DistantBirds -> MaximumGoldTouchActionGenerator(
                gameObject,
                EnergyGameObjectModel.Multiplier.FiveX
            )

            gameObjectModel == GameObjectModel.Home.Water -> RippleActionGenerator(random)
            gameObjectModel is GameObjectModel.Home.Background -> BackgroundActionGenerator(gameObjectModel)
            else -> NullTouchActionGenerator.invoke()
        }
    }

    private fun getMiscellaneousTouchActions(
        gameObject: GameObject,
        gameObjectModel: GameObjectModel
    ): TouchActionGenerator {
        return when {
            // LittleKyleGameObjectModel is compared as a single value, while any
            // KyleGameObjectModel is matched by type. Both share one generator.
            gameObjectModel == LittleKyleGameObjectModel || gameObjectModel is KyleGameObjectModel -> KyleTouchActionGenerator.invoke(gameObject)
            gameObjectModel == GameObjectModel.Tumbleweed -> TumbleweedTouchActionGenerator(gameObject)
            gameObjectModel == GameObjectModel.RocketBody -> RocketBodyTouchActionGenerator(gameObject)
            gameObjectModel is WarpIconGameObjectModel -> ToggleWarpActionGenerator(gameObject)
            gameObjectModel is AutoPopper -> ToggleAutoPopperActionGenerator(gameObject)
            else -> NullTouchActionGenerator.invoke()
        }
    }

    fun getTouchActionGenerator(gameObjectModel: GameObjectModel, gameObject: GameObject): TouchActionGenerator {
        // Order decides the result when a model fits several checks. For example, a Container that
        // is also a Creature goes to getContainerTouchActions, because Container is tested before
        // Creature.
        val touchActions = when {
            gameObjectModel is GameObjectModel.Fixed -> getFixedTouchActions(gameObject, gameObjectModel)
            gameObjectModel is Container -> getContainerTouchActions(gameObject, gameObjectModel)
            gameObjectModel is Creature -> CreatureTouchActionGenerator.invoke(gameObject, random)
            gameObjectModel is TextBoxGameObjectModel -> TextBoxTouchActionGenerator(gameObject)
            gameObjectModel is GameObjectModel.Home -> getHomeTouchActions(gameObject, gameObjectModel)
            else -> getMiscellaneousTouchActions(gameObject, gameObjectModel)
        }
        // The null generator is found by equality with a fresh NullTouchActionGenerator.invoke()
        // and returned unwrapped. Every other generator gets the visibility wrapper.
        return if (touchActions != NullTouchActionGenerator.invoke()) {
            VisibleOnlyTouchActionGenerator(gameObject, touchActions)
        } else {
            touchActions
        }
    }
}

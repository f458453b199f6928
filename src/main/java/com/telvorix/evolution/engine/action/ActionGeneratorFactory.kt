/*
 * Chooses the ActionGenerator that drives a game object's timed or AI behaviour, based on the type
 * of its model. getActionGenerator checks a few special models first and passes every other model
 * to createMiscellaneousActionGenerator, which in turn hands leaves, dandelion seeds and energy
 * models to createTimedActionGenerator. Most branches build a TimedActionGenerator that runs a
 * fixed list of GameActions, usually removing the object, once its TimedTrigger fires; models with
 * no behaviour get a NullActionGenerator.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.AIGameObjectModel
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EnergyGameObjectModel
import com.telvorix.evolution.engine.gameobject.EnergyPowerUpTimer
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.NewEraText
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.WarpIconGameObjectModel

class ActionGeneratorFactory {
    /**
     * Fallback for models not handled in getActionGenerator; a model matching no branch here gets
     * a NullActionGenerator.
     */
    private fun createMiscellaneousActionGenerator(model: GameObjectModel, gameObject: GameObject): ActionGenerator {
        return when (model) {
            is GameObjectModel.Leaf, is GameObjectModel.DandelionSeed, is EnergyGameObjectModel ->
                createTimedActionGenerator(gameObject)
            is AIGameObjectModel -> {
                // AI models hand all action choice to the AI carried on the model.
                AIActionGenerator(gameObject, model.ai)
            }
            is WarpIconGameObjectModel -> {
                // The warp icon is removed after 1,200,000 ms, which is 20 minutes. The trigger is
                // paused while model.active is set.
                TimedActionGenerator(
                    listOf(GameAction.RemoveObject(gameObject)),
                    TimedTrigger(1200000L, paused = model.active)
                )
            }
            is EnergyPowerUpTimer -> {
                // When the power-up's own trigger fires, the object is removed and the energy
                // boost of model.multiplier is withdrawn in the same step.
                TimedActionGenerator(
                    listOf(
                        GameAction.RemoveObject(gameObject),
                        GameAction.RemoveEnergyPowerUp(model.multiplier)
                    ),
                    model.timedTrigger
                )
            }
            else -> NullActionGenerator()
        }
    }

    /**
     * Dispatches on gameObject.model rather than on the caller's model argument, so the lifetime
     * follows the object's own model: energy 1,000 ms, dandelion seed 10,000 ms, leaf 4,000 ms.
     */
    private fun createTimedActionGenerator(gameObject: GameObject): ActionGenerator {
        return when (gameObject.model) {
            is EnergyGameObjectModel -> {
                TimedActionGenerator(
                    listOf(GameAction.RemoveObject(gameObject)),
                    TimedTrigger(1000L)
                )
            }
            is GameObjectModel.DandelionSeed -> {
                TimedActionGenerator(
                    listOf(GameAction.RemoveObject(gameObject)),
                    TimedTrigger(10000L)
                )
            }
            is GameObjectModel.Leaf -> {
                TimedActionGenerator(
                    listOf(GameAction.RemoveObject(gameObject)),
                    TimedTrigger(4000L)
                )
            }
            else -> NullActionGenerator()
        }
    }

    fun getActionGenerator(
        model: GameObjectModel,
        gameObject: GameObject
    )
            : ActionGenerator {
        // Branches are tried in order, so an Orb never reaches the miscellaneous fallback.
        return when (model) {
            is Creature.Orb -> {
                NullActionGenerator()
            }
            is GameObjectModel.Fixed.FixedText.WarpTimer -> {
                // Uses the warp timer's own trigger, so the timer text is removed and the warp
                // power-up ends in the same step.
                TimedActionGenerator(
                    listOf(
                        GameAction.RemoveObject(gameObject),
                        GameAction.RemoveWarpPowerup(model)
                    ),
                    model.timedTrigger
                )
            }
            is NewEraText -> {
                TimedActionGenerator(
                    listOf(
                        GameAction.RemoveObject(gameObject)
                    ),
                    TimedTrigger(NEW_ERA_TEXT_DELETION_TIMER)
                )
            }
            else -> createMiscellaneousActionGenerator(model, gameObject)
        }
    }

    companion object {
        /**
         * 12,000 ms, so new-era text stays on screen for 12 seconds.
         */
        const val NEW_ERA_TEXT_DELETION_TIMER = 12000L
        const val MILLISECOND_RATE_OF_LEAF_GUSTS = 12000L
        const val LEAVES_PER_GUST = 20
        const val MILLISECOND_RATE_OF_LEAF_PRODUCTION = 250L
    }
}

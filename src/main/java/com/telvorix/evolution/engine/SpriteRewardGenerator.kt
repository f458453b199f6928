/*
 * Turns a sprite into a reward spawn event. A reward selector reads the game state and picks the
 * outcome: one diamond, or a gold orchestrator whose energy scales with the max gold calculation.
 * Both outcomes are placed using the sprite's dimensions.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator

data class SpriteRewardGenerator(
    private val sprite: GameObject,
    private val maxGoldCalculator: MaxGoldCalculator,
    private val rewardSelector: RewardSelector
) {

    fun getReward(gameState: GameState): Event {
        // Selection 1 spawns a diamond, anything else spawns gold
        return if (rewardSelector.chooseReward(gameState) == 1) {
            // The one-diamond model is built twice, once as the spawned model and once for the
            // diamond initializer. The merge initializer lists centring on the sprite's dimensions
            // before the diamond initializer.
            Event.Purchase.SpawnEvent(
                model = GameObjectModel.DiamondBonus(GameObjectModel.RewardDiamond(Diamonds(1L))),
                objectInitializer = MergeObjectInitializer(
                    listOf<ObjectInitializer>(
                        CenterDimensionObjectInitializer(StaticDimensionLocator(sprite.dim)),
                        FusionDiamondObjectInitializer(GameObjectModel.RewardDiamond(Diamonds(1L))),
                    )
                )
            )
        } else {
            // Energy is the max gold for the current state times 50, passed with a count of 10.
            // For example, a max gold of 200 gives 10000 energy.
            val initializer = MergeComboEnergyOrchestratorInitializer(
                energy = maxGoldCalculator.getMaxGold(gameState).times(GOLD_MULITPLIER),
                count = GOLD_COUNT,
            )
            val cdoi = CenterOnDimensionObjectPositioner(sprite.dim)
            Event.Purchase.SpawnEvent(
                model = GenericOrchestrator,
                objectPositioner = cdoi,
                objectInitializer = initializer
            )
        }
    }

    companion object {
        private const val GOLD_COUNT = 10
        private const val GOLD_MULITPLIER = 50L
    }
}

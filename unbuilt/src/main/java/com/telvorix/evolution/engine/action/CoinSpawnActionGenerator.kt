/*
 * Handles a touch by adding energy and spawning a gold coin at the locater's end position. The
 * payout is the model's per-second production times a random tier's factor times a spread in [0.7,
 * 1.3). The tier is compared with the previous touch's tier. A higher tier also plays a sound and
 * spawns a multiplier label placed from the object's dimensions.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.CenterOnDimensionObjectPositioner
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.GoldMultiplierObjectPositioner
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.rules.EnergyProductionList
import com.telvorix.evolution.engine.time.GameTime

import kotlin.random.Random

class CoinSpawnActionGenerator(
    private val gameObject: GameObject,
    private val coinEndLocater: CoinEndLocater,
    private val randomGoldMultiplier: RandomGoldMultiplier,
    private val productionList: EnergyProductionList,
    private val random: Random
) : TouchActionGenerator {
    /**
     * Starts at OneX, so the first touch counts as a rise only for a tier whose factor exceeds
     * OneX's.
     */
    private var previousMultiplier: GameObjectModel.GoldCoin.Multiplier = GameObjectModel.GoldCoin.Multiplier.OneX

    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        val dim = coinEndLocater.getEndLocation()
        val objectPositioner = CenterOnDimensionObjectPositioner(dim)
        val goldMultiplier = randomGoldMultiplier.getMultiplier()
        // Example: nextFloat 0.5 gives 0.7 + 0.5 * 0.6 = 1.0.
        val goldMultiplierValue =
            MIN_GOLD_MULTIPLIER + random.nextFloat() * (MAX_GOLD_MULTIPLIER - MIN_GOLD_MULTIPLIER)
        val gold = productionList.currencyPerSecond(gameObject.model) * goldMultiplier.factor * goldMultiplierValue
        return if (goldMultiplier.factor > previousMultiplier.factor) {
            previousMultiplier = goldMultiplier
            listOf(
                GameAction.EventAction(
                    Event.PlaySound(
                        SoundTemplate.goldMultiplier
                    )
                ),
                GameAction.AddEnergy(gold),
                GameAction.Purchase.SpawnObjectAction(GameObjectModel.GoldCoin(gold, goldMultiplier),
                     objectPositioner = objectPositioner
                ),
                GameAction.Purchase.SpawnObjectAction(GameObjectModel.GoldMultiplier(goldMultiplier),
                    objectPositioner = GoldMultiplierObjectPositioner(gameObject.dim)
                ),
            )
        } else {
            // Set on both branches, so after a drop in tier, the next rise plays the sound again.
            previousMultiplier = goldMultiplier
            listOf(
                GameAction.AddEnergy(gold),
                GameAction.Purchase.SpawnObjectAction(GameObjectModel.GoldCoin(gold, goldMultiplier), objectPositioner = objectPositioner)
            )
        }
    }

    companion object {
        private const val MIN_GOLD_MULTIPLIER = 0.7f
        private const val MAX_GOLD_MULTIPLIER = 1.3f
    }
}

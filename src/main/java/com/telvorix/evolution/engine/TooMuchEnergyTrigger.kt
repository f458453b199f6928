package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.time.GameTime

class TooMuchEnergyTrigger private constructor() : Trigger<TriggerResult> {

    companion object {
        private val singleton = TooMuchEnergyTrigger()
        operator fun invoke() = singleton
        private val MIN_ENERGY = Energy(1)
        private const val ENERGY_MULTIPLIER = 10L
    }

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        // Starting at MIN_ENERGY means a store with no energy-priced creatures still needs 10
        // energy in the wallet. If the highest cost is 500, the wallet must cover 5000.
        var highestCreatureEnergyCost: Energy = MIN_ENERGY

        // Look at every purchase in the level store and find the highest creature energy cost
        gameState.priceList.storeItems.filter {
            it.type == StoreItemType.Creature
        }.forEach {
            it.actions.forEach { purchase ->
                val price = purchase.price
                // Prices in other currencies are ignored, so only energy prices raise the
                // threshold.
                if (price is Energy && highestCreatureEnergyCost < price) {
                    highestCreatureEnergyCost = price
                }
            }
        }
        // Only prompt if the amount of Energy available is greater than a multiple of the
        // creature with the highest energy cost
        return if (gameState.wallet.adequateFunds(highestCreatureEnergyCost * ENERGY_MULTIPLIER)) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}

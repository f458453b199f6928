/*
 * Supplies the purchase options for the 2× energy power-up, each with multiplier 2 and duration
 * 900000. While history counts no purchase matching model it offers a single Claim option;
 * otherwise it offers an Ad option and a 3-diamond option.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.EnergyPowerUpTimer
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class Energy2XPurchaseGenerator private constructor(): PurchaseGenerator {
    companion object {
        private const val DIAMOND_PRICE = 3L
        private const val MULTIPLIER = 2
        private const val DURATION = 900000L

        private val singleton = Energy2XPurchaseGenerator()
        operator fun invoke() = singleton
    }

    /**
     * Used only as the lookup key for history.getPurchaseCount; it is never offered for purchase
     * itself.
     */
    private val model = EnergyPowerUpTimer(
        TimedTrigger(1L),
        MULTIPLIER
    )

    override fun generatePurchases(gameState: GameState): List<GameAction.Purchase> {
        return if(gameState.history.getPurchaseCount(model) == 0){
            listOf(
                GameAction.Purchase.EnergyPowerUp(Claim(), MULTIPLIER, DURATION))
        } else {
            listOf(
                GameAction.Purchase.EnergyPowerUp(Ad(), MULTIPLIER, DURATION),
                GameAction.Purchase.EnergyPowerUp(Diamonds(DIAMOND_PRICE), MULTIPLIER, DURATION),
            )
        }
    }
}

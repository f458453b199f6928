/*
 * Acts only as a factory and is never instantiated. Each invoke builds a new
 * BoostStoreItemGenerator offering one ad-priced power-up with multiplier 100 and duration 60000,
 * shown with the 100× item detail.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction

class Energy100XStoreItemGenerator private constructor(){
    companion object {
        private const val ENERGY_MULTIPLIER = 100
        private const val ENERGY_POWER_UP_DURATION = 60000L

        operator fun invoke(): StoreItemGenerator = BoostStoreItemGenerator(Energy100XItemDetailGenerator(),
            listOf(
                GameAction.Purchase.EnergyPowerUp(
                    Ad(),
                    ENERGY_MULTIPLIER,
                    ENERGY_POWER_UP_DURATION
                )
            )
        )
    }
}

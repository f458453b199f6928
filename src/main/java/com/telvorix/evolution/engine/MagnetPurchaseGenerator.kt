/*
 * Turns a MagnetData into the single MagnetUpgrade purchase offered for it. That purchase carries
 * the price and a new Magnet model with a TimedTrigger for the interval at the data's home.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class MagnetPurchaseGenerator(private val magnetData: MagnetData)
    : PurchaseGenerator {
    /**
     * gameState is not read, so the result depends only on magnetData and is the same on every
     * call.
     */
    override fun generatePurchases(gameState: GameState): List<GameAction.Purchase> {
        return listOf(
            GameAction.Purchase.MagnetUpgrade(
                magnetData.price,
                GameObjectModel.Fixed.Magnet(
                    TimedTrigger(magnetData.interval),
                    true,
                    magnetData.home
                )
            ))
    }
}

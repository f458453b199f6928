/*
 * Prices the next time warp from how many purchases the history records for the active warp icon
 * model. The result is either a Claim or a Diamonds amount.
 */
package com.telvorix.evolution.engine

import androidx.compose.runtime.Immutable
import com.telvorix.evolution.engine.gameobject.WarpIconGameObjectModel
import kotlin.math.ceil
import kotlin.math.roundToLong

@Immutable
data class TimeWarpPricingRule (
    private val configParser: TimeWarpPriceConfigParser = TimeWarpPriceConfigParser()
) {
    /**
     * History counts are looked up under this active warp icon model.
     */
    private val model = WarpIconGameObjectModel(true)
    fun createPrice(gameState: GameState): Currency {
        val config = configParser.parseConfig(gameState)
        val purchases = gameState.history.getPurchaseCount(model)
        // The first warp is free, later ones cost more each time
        return when(purchases) {
            // With defaults, one earlier purchase costs 2 + ceil(1.8 * 0) = 2 diamonds, two cost 2
            // + ceil(1.8) = 4, and three cost 2 + ceil(3.6) = 6.
            0 -> Claim()
            else -> Diamonds(
                config.basePrice +
                    ceil(config.purchaseMultiple * (purchases - 1)).roundToLong()
            )
        }
    }
}

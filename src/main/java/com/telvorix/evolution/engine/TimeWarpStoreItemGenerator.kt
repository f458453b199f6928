/*
 * Turns the time warp into a single store entry. It reads the warp config, asks the pricing rule
 * for the current price and the detail generator for the display text. It then builds warp
 * purchase actions that each carry an active warp icon and a timer model made from the config's
 * duration and multiple. The price decides whether the entry offers one action or two. The default
 * factory wraps this generator in a RuleStoreItemGenerator with BeatsRule(Beat.TimeWarp).
 */
package com.telvorix.evolution.engine

import androidx.compose.runtime.Immutable
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.WarpIconGameObjectModel

@Immutable
data class TimeWarpStoreItemGenerator(
    private val pricingRule: TimeWarpPricingRule,
    private val configParser: GameConfigParser<TimeWarpData>,
    private val itemDetailGenerator: ItemDetailGenerator,
) : StoreItemGenerator {
    override fun generateStoreItem(
        gameState: GameState
    ): List<StoreItem> {
        // All three inputs come from the same game state passed in, and the pricing rule reads its
        // own price config separately.
        val config = configParser.parseConfig(gameState)
        val price = pricingRule.createPrice(gameState)
        val itemDetail = itemDetailGenerator.createItemDetail(gameState)
        // A free claim has one option, otherwise offer it for an ad or for the price
        val upgrades = when (price) {
            // Matches only when the price equals a fresh Claim() instance, so it depends on
            // Claim's equality. Any other Currency, such as Diamonds, takes the else branch, which
            // offers an Ad action before the priced one.
            Claim() -> listOf(
                GameAction.Purchase.WarpPowerup(
                    price = price,
                    model = WarpIconGameObjectModel(
                        active = true
                    ),
                    timerModel = WarpTimerModelGenerator(
                        warpDuration = config.warpDuration,
                        timeMultiple = config.timeMultiple
                    )
                )
            )
            else -> listOf(
                GameAction.Purchase.WarpPowerup(
                    price = Ad(),
                    model = WarpIconGameObjectModel(
                        active = true
                    ),
                    timerModel = WarpTimerModelGenerator(
                        warpDuration = config.warpDuration,
                        timeMultiple = config.timeMultiple
                    )
                ),
                GameAction.Purchase.WarpPowerup(
                    price = price,
                    model = WarpIconGameObjectModel(
                        active = true
                    ),
                    timerModel = WarpTimerModelGenerator(
                        warpDuration = config.warpDuration,
                        timeMultiple = config.timeMultiple
                    )
                )
            )
        }
        // Whichever branch runs, its actions go into one entry of type
        // StoreItemType.Upgrade.TimeWarp.
        val output = StoreItem(
            itemDetail = itemDetail,
            type = StoreItemType.Upgrade.TimeWarp,
            actions = upgrades
        )
        // Callers get exactly one item from this generator on every call.
        return listOf(output)
    }
    companion object{
        /**
         * The factory returns the wrapping RuleStoreItemGenerator, which is why its declared type
         * is StoreItemGenerator rather than this class.
         */
        operator fun invoke() : StoreItemGenerator = RuleStoreItemGenerator(
            rule = BeatsRule(Beat.TimeWarp),
            storeItemGenerator = TimeWarpStoreItemGenerator(
                pricingRule = TimeWarpPricingRule(),
                configParser = TimeWarpConfigParser(),
                itemDetailGenerator = TimeWarpItemDetailGenerator(),
            )
        )
    }
}

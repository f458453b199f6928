/*
 * Builds the auto popper store item and wires together the per-world versions of it. The
 * three-argument invoke wraps an AutoPopperUpgrade in a RuleStoreItemGenerator gated by a
 * BeatsRule for the given beat, and prices it with an AutoPopperPricingRule for the same era. The
 * no-argument invoke merges the four per-world generators into one. Each call to generateStoreItem
 * asks the pricing rule for a fresh price and returns one item whose purchase action carries that
 * price and a new 100-pop auto popper for the era.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.AutoPopper
import com.telvorix.evolution.engine.gameobject.Description
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class AutoPopperUpgrade(
    private val pricingRule: PricingRule,
    private val era: GameObjectModel.Home.Background,
    private val world: World
) : StoreItemGenerator {
    override fun generateStoreItem(
        gameState: GameState
    ): List<StoreItem> {
        // The price is recomputed on every call, so the offered cost switches from Claim to one
        // diamond as soon as history records the era's first purchase.
        val price = pricingRule.createPrice(gameState)
        return listOf(
            StoreItem(
                itemDetail = ItemDetail(
                    description = Description(
                        name = Text(TextResource.AutoPopperName),
                        description = Text(TextResource.AutoPopperDescription, listOf(POPS))
                    ),
                    bitmapRequest = BitmapRequest.StoreIconPopper,
                ),
                type = StoreItemType.Upgrade.AutoPopper(Tier.WorldTier(world)),
                actions = listOf(
                    GameAction.Purchase.AutoPopperPowerup(
                        price[0],
                        AutoPopper(
                            interval = TimedTrigger(DEFAULT_TIME),
                            pops = POPS,
                            home = era
                        )
                    )
                )
            )
        )
    }

    companion object {
        /**
         * Interval given to the TimedTrigger of the popper being sold, not to the pricing key.
         */
        private const val DEFAULT_TIME = 5000L
        private const val POPS = 100

        operator fun invoke(
            beat: Beat,
            world: World,
            era: GameObjectModel.Home.Background
        ): StoreItemGenerator = RuleStoreItemGenerator(
            rule = BeatsRule(beat),
            storeItemGenerator = AutoPopperUpgrade(
                AutoPopperPricingRule(era), era, world
            )
        )

        /**
         * Combines worlds one to four into one generator.
         */
        operator fun invoke(): StoreItemGenerator {
            return MergeStoreItemGenerator(
                listOf(
                    AutoPopperUpgradeWorldOne(),
                    AutoPopperUpgradeWorldTwo(),
                    AutoPopperUpgradeWorldThree(),
                    AutoPopperUpgradeWorldFour()
                )
            )
        }
    }
}

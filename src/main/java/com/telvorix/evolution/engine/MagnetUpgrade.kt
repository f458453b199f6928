/*
 * Builds the store item generators for magnet upgrades. The no-argument form merges the four
 * per-world magnet generators into one generator. The MagnetData form builds the generator for a
 * single magnet upgrade, and the MagnetUpgradeWorld* factories call it.
 */
package com.telvorix.evolution.engine

class MagnetUpgrade private constructor() {
    companion object {
        operator fun invoke(): StoreItemGenerator {
            return MergeStoreItemGenerator(
                listOf(
                    WorldOneMagnetUpgrades(),
                    WorldTwoMagnetUpgrades(),
                    WorldThreeMagnetUpgrades(),
                    WorldFourMagnetUpgrades(
                    )
                )
            )
        }
        /**
         * The magnet's home background sets the world tier, and the same magnetData feeds the
         * rule, the item details and the purchase generator.
         */
        operator fun invoke(magnetData: MagnetData): StoreItemGenerator {
            val worldData = EraFinder().getWorldData(magnetData.home)
            val rule =  MagnetItemRule(magnetData)
            return RuleStoreItemGenerator(
                rule = rule,
                UpgradeGenerator(
                    itemDetailGenerator = MagnetItemDetailGenerator(magnetData),
                    purchaseGenerator = MagnetPurchaseGenerator(magnetData),
                    type = StoreItemType.Upgrade.Magnet(Tier.WorldTier(worldData))
                )
            )
        }
    }
}

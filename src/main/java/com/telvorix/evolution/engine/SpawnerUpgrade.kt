/*
 * Creates store item generators for spawner upgrades. For one SpawnerInfo it puts an upgrade
 * generator behind SpawnerRule. The same info feeds the details, the purchase and a type whose
 * tier comes from the home's world data. With no arguments it merges the four per-world
 * generators.
 */
package com.telvorix.evolution.engine

class SpawnerUpgrade private constructor(){
    companion object{
        operator fun invoke(spawnerInfo: SpawnerInfo): StoreItemGenerator =
            RuleStoreItemGenerator(
                rule = SpawnerRule(spawnerInfo),
                storeItemGenerator = UpgradeGenerator(
                    itemDetailGenerator = SpawnerItemDetailGenerator(spawnerInfo),
                    purchaseGenerator = SpawnerPurchaseGenerator(spawnerInfo),
                    type = StoreItemType.Upgrade.Spawner(
                        level = spawnerInfo.level,
                        tier = Tier.WorldTier(EraFinder().getWorldData(spawnerInfo.home))
                    )
                )
            )

        operator fun invoke(): StoreItemGenerator = MergeStoreItemGenerator(
            listOf(
                SpawnerUpgradeWorld1(),
                SpawnerUpgradeWorld2(),
                SpawnerUpgradeWorld3(),
                SpawnerUpgradeWorld4()
            )
        )
    }
}

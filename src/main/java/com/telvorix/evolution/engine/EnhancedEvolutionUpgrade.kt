/*
 * Factory for advanced-evolution store items. Calling it with no arguments merges the four
 * per-world generators. The other forms build one item for one creature. That item has a fixed
 * name and description, a purchase that spawns the creature, and a world-tier upgrade type. It is
 * gated by the caller's rule ANDed with EnhancedEvolutionItemRule.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class EnhancedEvolutionUpgrade private constructor() {

    companion object {

        /**
         * Built once, when the companion is initialized; each entry is the whole generator for one
         * world.
         */
        private val storeItemGenerators: List<StoreItemGenerator> = listOf(
            EnhancedEvolutionUpgradeWorld1(),
            EnhancedEvolutionUpgradeWorld2(),
            EnhancedEvolutionUpgradeWorld3(),
            EnhancedEvolutionUpgradeWorld4()
        )

        /**
         * Each call wraps the same shared list in a new merge generator.
         */
        operator fun invoke(): StoreItemGenerator {
            return MergeStoreItemGenerator(
                storeItemGenerators
            )
        }

        operator fun invoke(
            itemRule: ItemRule,
            world: World,
            creatureModel: Creature,
            price: Currency,
        ): StoreItemGenerator {
            val itemDetailGenerator: ItemDetailGenerator = StaticItemDetailGenerator(
                creatureModel,
                TextResource.AdvancedEvolutionName,
                TextResource.AdvancedEvolutionDescription
            )

            val purchaseGenerator = EnhancedEvolutionPurchaseGenerator(price, creatureModel)

            // Both checks must pass: the caller's gate, such as a beat or a minimum merge, and the
            // home and level check for this creature.
            val rule = LogicalAndItemRule(
                listOf(itemRule, EnhancedEvolutionItemRule(creatureModel))
            )

            val upgradeGenerator = UpgradeGenerator(
                itemDetailGenerator,
                purchaseGenerator,
                StoreItemType.Upgrade.AdvancedEvolution(Tier.WorldTier(world))
            )

            return RuleStoreItemGenerator(rule, upgradeGenerator)

        }

        /**
         * Wraps the beat in BeatsRule and delegates to the rule-based overload.
         */
        operator fun invoke(
            beat: Beat,
            world: World,
            creatureModel: Creature,
            price: Currency,
        ): StoreItemGenerator = invoke(BeatsRule(beat), world, creatureModel, price)

        /**
         * Wraps the minimum merge count in MinMergeItemRule and delegates to the rule-based
         * overload.
         */
        operator fun invoke(
            minMerge: Int,
            world: World,
            creatureModel: Creature,
            price: Currency,
        ): StoreItemGenerator = invoke(MinMergeItemRule(minMerge), world, creatureModel, price)
    }
}

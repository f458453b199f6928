/*
 * Builds the store rule for an advanced evolution upgrade at a given level and home. The rule
 * matches the store type exactly and requires both a minimum merge count and the spawner condition
 * to hold.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Background

class EvolutionItemRule private constructor(){
    companion object {
        fun getRule(
            itemLevel: ItemLevel,
            itemLevelFinder: ItemLevelFinder = ItemLevelFinder(),
            evolutionDataFactory: EvolutionDataFactory = EvolutionDataFactory(),
            home: Background,
            eraFinder: EraFinder = EraFinder()
        ): BaseStoreItemRule {
            val minMerge = evolutionDataFactory.getEvolutionData(itemLevel, home).minMerge
            // The spawner condition uses the creature of the previous level, while the min merge
            // count comes from the requested level.
            val creature = evolutionDataFactory.getEvolutionData(itemLevelFinder.getPreviousLevel(itemLevel), home).creature
            val itemRule = LogicalAndItemRule(
                MinMergeItemRule(minMerge),
                SpawnerRule(creature = creature, home = home)
            )
            // Keyed by the level's ordinal and the home's world data, the same pair
            // EvolutionUpgrade uses, so the rule and the item line up.
            val type = StoreItemType.Upgrade.AdvancedEvolution(itemLevel.ordinal, eraFinder.getWorldData(home))
            return BaseStoreItemRule(
                ExactStoreItemTypeMatcher(type),
                itemRule
            )
        }
    }
}

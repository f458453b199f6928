/*
 * Assembles the store item for an advanced evolution at a level and home from that level's
 * evolution data. The creature's name is substituted into the description text, and the creature's
 * bitmap is used as the item image. Buying the item runs a purchase action that spawns that
 * creature in the home at the data's price.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.TextResource.AdvancedEvolutionDescription
import com.telvorix.evolution.engine.TextResource.AdvancedEvolutionName
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.Description
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Background

class EvolutionUpgrade private constructor () {
    companion object {
        operator fun invoke(
            itemLevel: ItemLevel,
            home: Background
        ): StoreItem {
            val evolutionData = EvolutionDataFactory().getEvolutionData(itemLevel, home)
            val creature: GameObjectModel.Creature = evolutionData.creature
            val creatureName = creature.description.name
            val description = Description(
                Text(AdvancedEvolutionName),
                Text(AdvancedEvolutionDescription, listOf(creatureName))
            )

            val bitmapRequest = creature.bitmapRequest

            return StoreItem(
                item = ItemDetail(description, bitmapRequest),
                storeItemType = StoreItemType.Upgrade.AdvancedEvolution(itemLevel.ordinal, EraFinder().getWorldData(home)),
                gameActions = listOf(GameAction.Purchase.SpawnCreatureUpgrade(evolutionData.price, creature, home))
            )
        }
    }
}

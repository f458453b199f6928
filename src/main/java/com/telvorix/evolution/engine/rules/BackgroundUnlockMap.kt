/*
 * Walks the creature price list in reversed order and records the creature's level wherever its
 * Background home changes. unlockMap stores that level under the era being left, and navMap under
 * the era entered. The two lookups turn these levels into bestMerge thresholds.
 */
package com.telvorix.evolution.engine.rules

import com.telvorix.evolution.engine.PriceListGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home

class BackgroundUnlockMap {

    private val unlockMap: Map<Home.Background, Int>
    private val navMap: Map<Home.Background, Int>

    init {
        val creatureList = PriceListGenerator.createCreatureList().reversed()
        var home: Home.Background = Home.Background.Era1
        val tempUnlockMap = mutableMapOf<Home.Background, Int>()
        val tempNavMap = mutableMapOf<Home.Background, Int>()
        for (creature in creatureList) {
            creature.home.let { nextHome ->
                if (nextHome != home && nextHome is Home.Background) {
                    tempUnlockMap[home] = creature.level
                    tempNavMap[nextHome] = creature.level
                    home = nextHome
                }
            }
        }
        unlockMap = tempUnlockMap.toMap()
        navMap = tempNavMap.toMap()
    }

    /**
     * Era1 is always navigable and MidLevel always unlockable. Eras missing from the maps return
     * Int.MAX_VALUE, so those eras stay out of reach.
     */
    fun lowestCreatureToNav(era: Home.Background): Int {
        if (era is Home.Background.Era1) return 0
        return navMap[era] ?: Int.MAX_VALUE
    }

    fun lowestCreatureToUnlock(era: Home.Background): Int {
        if (era is Home.Background.MidLevel) return 0
        return unlockMap[era] ?: Int.MAX_VALUE
    }
}

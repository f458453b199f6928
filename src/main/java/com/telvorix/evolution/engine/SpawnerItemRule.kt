/*
 * Builds the store rule that governs one specific spawner item.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class SpawnerItemRule private constructor() {
    companion object {
        /**
         * home defaults to Era1, so callers omit it for first-era spawners.
         */
        operator fun invoke(
            spawner: StoreItem,
            previousSpawnInterval: Long,
            minMerge: Int,
            home: GameObjectModel.Home.Background = GameObjectModel.Home.Background.Era1
        ): BaseStoreItemRule {
            // ExactItemMatcher limits the rule to this spawner item. LogicalAndStoreItemRule then
            // requires both the minimum merge count and SpawnerRule, which is checked against the
            // previous spawn interval and the home.
            return BaseStoreItemRule(
                matcher = ExactItemMatcher(spawner),
                rule = LogicalAndStoreItemRule(
                    MinMergeStoreItemRule(minMerge),
                    SpawnerRule(previousSpawnInterval, home = home)
                )
            )
        }
    }
}

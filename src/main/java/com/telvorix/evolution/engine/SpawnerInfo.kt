/*
 * Holds a spawner's level, interval, price, home and store rule. Two companion overloads build the
 * rule from either a minimum merge count or a Beat.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class SpawnerInfo(
    val level: Int,
    val interval: Long,
    val price: Currency,
    val home: GameObjectModel.Home.Background,
    val rule: ItemRule
) {

    /**
     * The overloads differ only in their last parameter's type. An Int wraps it in
     * MinMergeItemRule and a Beat wraps it in BeatsRule. Callers pass the raw value instead of
     * building an ItemRule themselves.
     */
    companion object {
        operator fun invoke(
            level: Int,
            interval: Long,
            price: Currency,
            home: GameObjectModel.Home.Background,
            minMerge: Int
        ): SpawnerInfo = SpawnerInfo(level, interval, price, home, MinMergeItemRule(minMerge))

        operator fun invoke(
            level: Int,
            interval: Long,
            price: Currency,
            home: GameObjectModel.Home.Background,
            beat: com.telvorix.evolution.engine.Beat
        ): SpawnerInfo = SpawnerInfo(level, interval, price, home, BeatsRule(beat))
    }
}

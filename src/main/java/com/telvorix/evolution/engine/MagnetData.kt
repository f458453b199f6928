/*
 * MagnetData holds the settings of one magnet store offer: its interval, price, unlock rule, home
 * background and item level. The two companion invoke overloads build the rule for the caller,
 * from either a minimum merge count (MinMergeItemRule) or a Beat (BeatsRule).
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class MagnetData(
    val interval: Long,
    val price: Currency,
    val rule: ItemRule,
    val home: GameObjectModel.Home.Background,
    val itemLevel: ItemLevel
){
    /**
     * Integer division truncates, so an interval of 2500 gives 2 and anything under 1000 gives 0.
     */
    val seconds get() = interval / 1000
    companion object{
        operator fun invoke(interval: Long, price: Currency,
                            minMerge: Int,
                            home: GameObjectModel.Home.Background,
                            itemLevel: ItemLevel
        ) : MagnetData {
            return MagnetData(interval, price
            , MinMergeItemRule(minMerge), home, itemLevel)
        }
        operator fun invoke(interval: Long, price: Currency, beat: Beat, home: GameObjectModel.Home.Background, itemLevel: ItemLevel)
        = MagnetData(interval, price,
            BeatsRule(beat), home, itemLevel)

    }
}

/*
 * Defines the eight-level magnet upgrade track for world Two, all tied to the Era5 background.
 * Level One pairs Claim() with Beat.MagnetWorld2, and levels Two to Eight each pair a Diamonds
 * cost with a creature level. The list goes in order to FirstOnlyStoreItemGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class WorldTwoMagnetUpgrades private constructor() {
    companion object {
        /**
         * Built once in the companion, so every invoke call shares it. The Long value falls by
         * 1000 per level, from 10000 down to 3000, while diamonds rise 9, 13, 18, 22, 27, 31, 36.
         */
        private val generators = listOf(
            MagnetUpgrade(
                MagnetData(10000L, Claim(), Beat.MagnetWorld2, GameObjectModel.Home.Background.Era5, ItemLevel.One)
            ),
            MagnetUpgrade(
                MagnetData(9000L, Diamonds(9), Creature.Archaeopteryx.level, GameObjectModel.Home.Background.Era5, ItemLevel.Two)
            ),
            MagnetUpgrade(
                MagnetData(8000L, Diamonds(13), Creature.WonderChicken.level, GameObjectModel.Home.Background.Era5, ItemLevel.Three)
            ),
            MagnetUpgrade(
                MagnetData(7000L, Diamonds(18), Creature.PrehistoricOwl.level, GameObjectModel.Home.Background.Era5, ItemLevel.Four)
            ),
            MagnetUpgrade(
                MagnetData(6000L, Diamonds(22), Creature.SawWhetOwl.level, GameObjectModel.Home.Background.Era5, ItemLevel.Five)
            ),
            MagnetUpgrade(
                MagnetData(5000L, Diamonds(27), Creature.WhiteFacedOwl.level, GameObjectModel.Home.Background.Era5, ItemLevel.Six)
            ),
            MagnetUpgrade(
                MagnetData(4000L, Diamonds(31), Creature.SnowyOwl.level, GameObjectModel.Home.Background.Era5, ItemLevel.Seven)
            ),
            MagnetUpgrade(
                MagnetData(3000L, Diamonds(36), Creature.LongEaredOwl.level, GameObjectModel.Home.Background.Era5, ItemLevel.Eight)
            )
        )

        /**
         * Entry order is the order FirstOnlyStoreItemGenerator receives, so reordering changes
         * which upgrade comes first.
         */
        operator fun invoke(): StoreItemGenerator = FirstOnlyStoreItemGenerator(generators)
    }
}

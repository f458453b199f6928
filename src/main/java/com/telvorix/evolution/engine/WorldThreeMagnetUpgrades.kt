/*
 * Defines eight magnet upgrades for the Era9 home as a fixed list and exposes them through a
 * FirstOnlyStoreItemGenerator. Interval falls by 1000 per level, from 10000 at level One to 3000
 * at level Eight. Prices rise from a Claim at level One to Diamonds that grow by 6 per level. Each
 * level after One also needs a minimum merged creature level.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class WorldThreeMagnetUpgrades private constructor() {
    companion object {
        /**
         * The list runs from ItemLevel One to Eight. For levels Two to Eight, price is 6 × level
         * and interval is 11000 − 1000 × level, so level Five gives Diamonds(30) and 6000. Only
         * level One sets a beat, and it leaves minMerge at the MagnetData default.
         */
        private val generators: List<StoreItemGenerator> = listOf(
            MagnetUpgrade(
                MagnetData(
                    interval = 10000L,
                    price = Claim(),
                    beat = Beat.MagnetWorld3,
                    home = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.One
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    interval = 9000L,
                    price = Diamonds(12),
                    minMerge = Creature.Thysanura.level,
                    home = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.Two
                )

            ),
            MagnetUpgrade(
                MagnetData(
                    interval = 8000L,
                    price = Diamonds(18),
                    minMerge = Creature.Dragonfly.level,
                    home = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.Three
                )

            ),
            MagnetUpgrade(
                MagnetData(
                    interval = 7000L,
                    price = Diamonds(24),
                    minMerge = Creature.Hexapod.level,
                    home = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.Four
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    interval = 6000L,
                    price = Diamonds(30),
                    minMerge = Creature.FaeDragon.level,
                    home = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.Five
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    interval = 5000L,
                    price = Diamonds(36),
                    minMerge = Creature.FirstDragon.level,
                    home = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.Six
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    interval = 4000L,
                    price = Diamonds(42),
                    minMerge = Creature.Wyvern.level,
                    home = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.Seven
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    interval = 3000L,
                    price = Diamonds(48),
                    minMerge = Creature.Amphithere.level,
                    home = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.Eight
                )
            )
        )

        /**
         * The same generators list is held once in the companion. Each call wraps that shared list
         * in a new FirstOnlyStoreItemGenerator.
         */
        operator fun invoke(): StoreItemGenerator = FirstOnlyStoreItemGenerator(generators)
    }
}

package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class WorldThreeMagnetUpgrades private constructor() {
    companion object {
        /**
         * The eight magnet upgrades are listed in ItemLevel order, One to Eight, and all are sold
         * in Era9. Cost falls by 1000 per level, from 10000 to 3000, while the diamond claim rises
         * by 6, from 12 to 48. Only the first upgrade uses a plain Claim() and Beat.MagnetWorld3.
         * Each later one is gated on the level of a creature produced by a world three beat.
         */
        private val generators: List<StoreItemGenerator> = listOf(
            MagnetUpgrade(
                MagnetData(
                    cost = 10000L,
                    claim = Claim(),
                    beat = Beat.MagnetWorld3,
                    forSale = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.One
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    cost = 9000L,
                    claim = Diamonds(12),
                    beat = Creature.Thysanura.level,
                    forSale = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.Two
                )

            ),
            MagnetUpgrade(
                MagnetData(
                    cost = 8000L,
                    claim = Diamonds(18),
                    beat = Creature.Dragonfly.level,
                    forSale = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.Three
                )

            ),
            MagnetUpgrade(
                MagnetData(
                    cost = 7000L,
                    claim = Diamonds(24),
                    beat = Creature.Hexapod.level,
                    forSale = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.Four
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    cost = 6000L,
                    claim = Diamonds(30),
                    beat = Creature.FaeDragon.level,
                    forSale = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.Five
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    cost = 5000L,
                    claim = Diamonds(36),
                    beat = Creature.FirstDragon.level,
                    forSale = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.Six
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    cost = 4000L,
                    claim = Diamonds(42),
                    beat = Creature.Wyvern.level,
                    forSale = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.Seven
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    cost = 3000L,
                    claim = Diamonds(48),
                    beat = Creature.Amphithere.level,
                    forSale = GameObjectModel.Home.Background.Era9,
                    itemLevel = ItemLevel.Eight
                )
            )
        )

        /**
         * FirstOnlyStoreItemGenerator receives the list in the order written, so reordering the
         * entries changes which upgrade it treats as first.
         */
        operator fun invoke(): StoreItemGenerator = FirstOnlyStoreItemGenerator(generators)
    }
}

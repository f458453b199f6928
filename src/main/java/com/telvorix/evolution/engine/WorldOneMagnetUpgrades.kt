package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class WorldOneMagnetUpgrades private constructor() {
    companion object {
        /**
         * invoke reads the private vals declared below. The companion initializes them before any
         * outside call can reach invoke, so the forward reference works.
         */
        operator fun invoke(): StoreItemGenerator {
            // Entries are listed by ascending ItemLevel, One to Eight. Keep each entry's level
            // matching its place in this list.
            return FirstOnlyStoreItemGenerator(
                listOf(
                    MagnetUpgrade(magnetData1),
                    MagnetUpgrade(magnetData2),
                    MagnetUpgrade(magnetData3),
                    MagnetUpgrade(magnetData4),
                    MagnetUpgrade(magnetData5),
                    MagnetUpgrade(magnetData6),
                    MagnetUpgrade(magnetData7),
                    MagnetUpgrade(magnetData8)
                )
            )
        }

        /**
         * The first level costs a Claim and is gated by Beat.Magnet. Later levels are gated by
         * creature levels and cost diamonds.
         */
        private val magnetData1 = MagnetData(
            distance = 10000L,
            cost = Claim(),
            trigger = Beat.Magnet,
            view = GameObjectModel.Home.Background.Era1,
            level = ItemLevel.One
        )

        /**
         * From here, distance falls by 1000 and cost rises by 3 diamonds per level. Level n costs
         * 3 × (n − 1) diamonds, so level Eight costs 21 at distance 3000.
         */
        private val magnetData2 = MagnetData(
            distance = 9000L,
            cost = Diamonds(3L),
            trigger = Creature.AmetrineFox.level,
            view = GameObjectModel.Home.Background.Era1,
            level = ItemLevel.Two
        )

        private val magnetData3 = MagnetData(
            distance = 8000L,
            cost = Diamonds(6L),
            trigger = Creature.CircuitFox.level,
            view = GameObjectModel.Home.Background.Era1,
            level = ItemLevel.Three
        )

        private val magnetData4 = MagnetData(
            distance = 7000L,
            cost = Diamonds(9L),
            trigger = Creature.MechaFox.level,
            view = GameObjectModel.Home.Background.Era1,
            level = ItemLevel.Four
        )

        private val magnetData5 = MagnetData(
            distance = 6000L,
            cost = Diamonds(12L),
            trigger = Creature.BionicFox.level,
            view = GameObjectModel.Home.Background.Era1,
            level = ItemLevel.Five
        )

        private val magnetData6 = MagnetData(
            distance = 5000L,
            cost = Diamonds(15L),
            trigger = Creature.CyborgFox.level,
            view = GameObjectModel.Home.Background.Era1,
            level = ItemLevel.Six
        )

        private val magnetData7 = MagnetData(
            distance = 4000L,
            cost = Diamonds(18L),
            trigger = Creature.ClockworkFox.level,
            view = GameObjectModel.Home.Background.Era1,
            level = ItemLevel.Seven
        )

        private val magnetData8 = MagnetData(
            distance = 3000L,
            cost = Diamonds(21L),
            trigger = Creature.ZenithFox.level,
            view = GameObjectModel.Home.Background.Era1,
            level = ItemLevel.Eight
        )
    }
}

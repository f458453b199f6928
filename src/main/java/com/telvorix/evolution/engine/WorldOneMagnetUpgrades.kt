/*
 * Supplies world one's magnet store line as a FirstOnlyStoreItemGenerator over eight MagnetUpgrade
 * items, one for each MagnetData level. From level One to Eight the interval drops by 1000, from
 * 10000L to 3000L. The Diamonds price rises by 3 from level Two to Eight, from 3 to 21, and every
 * level uses the Era1 home.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class WorldOneMagnetUpgrades private constructor() {
    companion object {
        /**
         * This function reads the private vals declared below it. That works because a function
         * body runs only after the companion has finished initialising. As a property initializer
         * placed above them, it would read those vals before they were set.
         */
        operator fun invoke(): StoreItemGenerator {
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
         * Level One is the only level without minMerge. It sets beat = Beat.Magnet instead and is
         * priced with Claim() rather than Diamonds.
         */
        private val magnetData1 = MagnetData(
            interval = 10000L,
            price = Claim(),
            beat = Beat.Magnet,
            home = GameObjectModel.Home.Background.Era1,
            itemLevel = ItemLevel.One
        )

        /**
         * From level Two on, each level is gated on a creature's level through minMerge. For
         * example, level Two needs AmetrineFox.level and costs 3 diamonds.
         */
        private val magnetData2 = MagnetData(
            interval = 9000L,
            price = Diamonds(3L),
            minMerge = Creature.AmetrineFox.level,
            home = GameObjectModel.Home.Background.Era1,
            itemLevel = ItemLevel.Two
        )

        private val magnetData3 = MagnetData(
            interval = 8000L,
            price = Diamonds(6L),
            minMerge = Creature.CircuitFox.level,
            home = GameObjectModel.Home.Background.Era1,
            itemLevel = ItemLevel.Three
        )

        private val magnetData4 = MagnetData(
            interval = 7000L,
            price = Diamonds(9L),
            minMerge = Creature.MechaFox.level,
            home = GameObjectModel.Home.Background.Era1,
            itemLevel = ItemLevel.Four
        )

        private val magnetData5 = MagnetData(
            interval = 6000L,
            price = Diamonds(12L),
            minMerge = Creature.BionicFox.level,
            home = GameObjectModel.Home.Background.Era1,
            itemLevel = ItemLevel.Five
        )

        private val magnetData6 = MagnetData(
            interval = 5000L,
            price = Diamonds(15L),
            minMerge = Creature.CyborgFox.level,
            home = GameObjectModel.Home.Background.Era1,
            itemLevel = ItemLevel.Six
        )

        private val magnetData7 = MagnetData(
            interval = 4000L,
            price = Diamonds(18L),
            minMerge = Creature.ClockworkFox.level,
            home = GameObjectModel.Home.Background.Era1,
            itemLevel = ItemLevel.Seven
        )

        private val magnetData8 = MagnetData(
            interval = 3000L,
            price = Diamonds(21L),
            minMerge = Creature.ZenithFox.level,
            home = GameObjectModel.Home.Background.Era1,
            itemLevel = ItemLevel.Eight
        )
    }
}

/*
 * Lists world four's eight magnet upgrade levels in order and hands them to
 * FirstOnlyStoreItemGenerator. Each level is a MagnetUpgrade over MagnetData homed on the Era13
 * background. The interval falls by 1000 per level, from 10_000 to 3000. Level one is priced with
 * Claim(), while levels two to eight cost diamonds rising by 6, from 12 to 48. From level two on,
 * minMerge ties each level to a creature's level.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class WorldFourMagnetUpgrades private constructor() {
    companion object {
        /**
         * The list position must match the itemLevel field, so a new level goes in its ordered
         * place with the entries after it renumbered. For example, level five sits fifth with
         * interval 6000 and price 30 (12 + 3 × 6). Only level one sets a beat, and it leaves
         * minMerge at the MagnetData default.
         */
        private val generators: List<StoreItemGenerator> = listOf(
            // level 1..8
            MagnetUpgrade(
                MagnetData(
                    interval = 10_000L,
                    price = Claim(),
                    beat = Beat.MagnetWorld4,
                    home = GameObjectModel.Home.Background.Era13,
                    itemLevel = ItemLevel.One
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    interval = 9000L,
                    price = Diamonds(12L),
                    minMerge = Creature.EdestusHeinrichi.level,
                    home = GameObjectModel.Home.Background.Era13,
                    itemLevel = ItemLevel.Two
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    interval = 8000L,
                    price = Diamonds(18L),
                    minMerge = Creature.Megalodon.level,
                    home = GameObjectModel.Home.Background.Era13,
                    itemLevel = ItemLevel.Three
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    interval = 7000L,
                    price = Diamonds(24L),
                    minMerge = Creature.GreatWhite.level,
                    home = GameObjectModel.Home.Background.Era13,
                    itemLevel = ItemLevel.Four
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    interval = 6000L,
                    price = Diamonds(30L),
                    minMerge = Creature.LeopardShark.level,
                    home = GameObjectModel.Home.Background.Era13,
                    itemLevel = ItemLevel.Five
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    interval = 5000L,
                    price = Diamonds(36L),
                    minMerge = Creature.ThresherShark.level,
                    home = GameObjectModel.Home.Background.Era13,
                    itemLevel = ItemLevel.Six
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    interval = 4000L,
                    price = Diamonds(42L),
                    minMerge = Creature.CyberSawShark.level,
                    home = GameObjectModel.Home.Background.Era13,
                    itemLevel = ItemLevel.Seven
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    interval = 3000L,
                    price = Diamonds(48L),
                    minMerge = Creature.SteampunkShark.level,
                    home = GameObjectModel.Home.Background.Era13,
                    itemLevel = ItemLevel.Eight
                )
            ),
        )

        /**
         * Each call wraps the same shared list in a new FirstOnlyStoreItemGenerator.
         */
        operator fun invoke(): StoreItemGenerator = FirstOnlyStoreItemGenerator(generators)
    }
}

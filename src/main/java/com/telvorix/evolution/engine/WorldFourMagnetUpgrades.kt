package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class WorldFourMagnetUpgrades private constructor() {
    companion object {
        /**
         * Entries run from ItemLevel.One to ItemLevel.Eight in order, all in Era13. The cash price
         * falls by 1,000 per level, from 10,000 to 3,000. The diamond cost rises by 6 per level,
         * from 12 to 48. Level One alone uses Claim() instead of Diamonds, and its tier is
         * Beat.MagnetWorld4 rather than a creature level. Each later level is gated on a
         * creature's level, from EdestusHeinrichi through SteampunkShark.
         */
        private val generators: List<StoreItemGenerator> = listOf(
            // level 1..8
            MagnetUpgrade(
                MagnetData(
                    price = 10_000L,
                    priceType = Claim(),
                    tier = Beat.MagnetWorld4,
                    era = GameObjectModel.Home.Background.Era13,
                    level = ItemLevel.One
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    price = 9000L,
                    priceType = Diamonds(12L),
                    tier = Creature.EdestusHeinrichi.level,
                    era = GameObjectModel.Home.Background.Era13,
                    level = ItemLevel.Two
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    price = 8000L,
                    priceType = Diamonds(18L),
                    tier = Creature.Megalodon.level,
                    era = GameObjectModel.Home.Background.Era13,
                    level = ItemLevel.Three
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    price = 7000L,
                    priceType = Diamonds(24L),
                    tier = Creature.GreatWhite.level,
                    era = GameObjectModel.Home.Background.Era13,
                    level = ItemLevel.Four
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    price = 6000L,
                    priceType = Diamonds(30L),
                    tier = Creature.LeopardShark.level,
                    era = GameObjectModel.Home.Background.Era13,
                    level = ItemLevel.Five
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    price = 5000L,
                    priceType = Diamonds(36L),
                    tier = Creature.ThresherShark.level,
                    era = GameObjectModel.Home.Background.Era13,
                    level = ItemLevel.Six
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    price = 4000L,
                    priceType = Diamonds(42L),
                    tier = Creature.CyberSawShark.level,
                    era = GameObjectModel.Home.Background.Era13,
                    level = ItemLevel.Seven
                )
            ),
            MagnetUpgrade(
                MagnetData(
                    price = 3000L,
                    priceType = Diamonds(48L),
                    tier = Creature.SteampunkShark.level,
                    era = GameObjectModel.Home.Background.Era13,
                    level = ItemLevel.Eight
                )
            ),
        )

        /**
         * The list goes to FirstOnlyStoreItemGenerator unchanged, so the order above is the order
         * it receives the levels in.
         */
        operator fun invoke(): StoreItemGenerator = FirstOnlyStoreItemGenerator(generators)
    }
}

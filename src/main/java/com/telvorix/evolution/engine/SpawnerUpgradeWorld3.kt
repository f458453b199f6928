/*
 * Defines the third world's ordered spawner upgrade table on the Era9 background and returns it as
 * one store item generator. As in world 2, six SpawnerInfo entries pair a first argument of 1 to 6
 * with a second of 7 down to 2. The companion's invoke hands the list to
 * FirstOnlyStoreItemGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Early spawner upgrades
 */
class SpawnerUpgradeWorld3 private constructor() {
    companion object {
        /**
         * Unlike worlds 1 and 2, the first tier costs Diamonds(2) instead of Claim(). Later tiers
         * cost 4, 8, 12, 18, 24, and their fifth argument is the level of the named creature.
         */
        private val generators: List<StoreItemGenerator> = listOf(
            SpawnerUpgrade(
                SpawnerInfo(
                    1,
                    7L,
                    Diamonds(2),
                    GameObjectModel.Home.Background.Era9,
                    Beat.Spawner7World3
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    2,
                    6L,
                    Diamonds(4),
                    GameObjectModel.Home.Background.Era9,
                    Creature.Thysanura.level
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    3,
                    5L,
                    Diamonds(8),
                    GameObjectModel.Home.Background.Era9,
                    Creature.Dragonfly.level
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    4,
                    4L,
                    Diamonds(12),
                    GameObjectModel.Home.Background.Era9,
                    Creature.Hexapod.level
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    5,
                    3L,
                    Diamonds(18),
                    GameObjectModel.Home.Background.Era9,
                    Creature.FaeDragon.level
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    6,
                    2L,
                    Diamonds(24),
                    GameObjectModel.Home.Background.Era9,
                    Creature.FirstDragon.level
                )
            )
        )

        /**
         * Each call creates a new wrapper around the same list instance.
         */
        operator fun invoke(): StoreItemGenerator = FirstOnlyStoreItemGenerator(generators)
    }
}

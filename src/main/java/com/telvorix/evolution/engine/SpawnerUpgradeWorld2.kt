/*
 * Defines the second world's ordered spawner upgrade table, all on the Era5 background, and
 * returns it wrapped as one store item generator. Six SpawnerInfo entries have a first argument of
 * 1 to 6 and a second of 7 down to 2. The private constructor leaves the companion's invoke,
 * called as SpawnerUpgradeWorld2(), as the only way in.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Early spawner upgrades
 */
class SpawnerUpgradeWorld2 private constructor() {
    companion object {
        /**
         * The first entry costs Claim() and has Beat.Spawner7World2 as its fifth argument. Each
         * later fifth argument is a creature's level, and Diamonds rise 3, 6, 9, 13, 18. Keep the
         * order, since the list is passed on as is.
         */
        private val generators: List<StoreItemGenerator> = listOf(
            SpawnerUpgrade(
                SpawnerInfo(
                    1,
                    7L,
                    Claim(),
                    GameObjectModel.Home.Background.Era5,
                    Beat.Spawner7World2
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    2,
                    6L,
                    Diamonds(3),
                    GameObjectModel.Home.Background.Era5,
                    Creature.Archaeopteryx.level
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    3,
                    5L,
                    Diamonds(6),
                    GameObjectModel.Home.Background.Era5,
                    Creature.WonderChicken.level
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    4,
                    4L,
                    Diamonds(9),
                    GameObjectModel.Home.Background.Era5,
                    Creature.PrehistoricOwl.level
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    5,
                    3L,
                    Diamonds(13),
                    GameObjectModel.Home.Background.Era5,
                    Creature.SawWhetOwl.level
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    6,
                    2L,
                    Diamonds(18),
                    GameObjectModel.Home.Background.Era5,
                    Creature.WhiteFacedOwl.level
                )
            )
        )

        /**
         * Each call creates a new wrapper around the same list instance.
         */
        operator fun invoke(): StoreItemGenerator = FirstOnlyStoreItemGenerator(generators)
    }
}

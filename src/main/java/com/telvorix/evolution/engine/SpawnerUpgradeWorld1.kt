/*
 * Defines the first world's ordered table of spawner upgrades and exposes it as a single store
 * item generator. Each entry wraps a SpawnerInfo whose first argument counts up from 1 to 5 while
 * the second counts down from 7 to 3. Calling SpawnerUpgradeWorld1() hands the whole list to
 * FirstOnlyStoreItemGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Early spawner upgrades
 */
class SpawnerUpgradeWorld1 private constructor() {
    companion object {
        /**
         * Built once when the companion loads, and the list is passed on in this order, so new
         * tiers go in sequence. The first tier costs Claim() rather than Diamonds, and later
         * prices rise 2, 4, 6, 9.
         */
        private val generators: List<StoreItemGenerator> = listOf(
            SpawnerUpgrade(
                SpawnerInfo(
                    1,
                    7L,
                    Claim(),
                    GameObjectModel.Home.Background.Era1,
                    Beat.Spawner7
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    2,
                    6L,
                    Diamonds(2),
                    GameObjectModel.Home.Background.Era1,
                    11
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    3,
                    5L,
                    Diamonds(4),
                    GameObjectModel.Home.Background.Era1,
                    12
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    4,
                    4L,
                    Diamonds(6),
                    GameObjectModel.Home.Background.Era1,
                    13
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    5,
                    3L,
                    Diamonds(9),
                    GameObjectModel.Home.Background.Era1,
                    14
                )
            ),
        )

        operator fun invoke(): StoreItemGenerator = FirstOnlyStoreItemGenerator(generators)
    }
}

/*
 * Defines the fourth world's ordered spawner upgrade table on the Era13 background and exposes it
 * as one store item generator through the companion's invoke. Six SpawnerInfo entries take first
 * arguments 1 to 6 and second arguments 7 down to 2, matching the shape used in worlds 2 and 3.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Early spawner upgrades
 */
class SpawnerUpgradeWorld4 private constructor() {
    companion object {
        /**
         * Every tier here costs Diamonds, starting at 4 and rising 8, 12, 18, 24, 32. The first
         * tier's fifth argument is Beat.Spawner7World4, and the rest use the listed creatures'
         * levels.
         */
        private val generators: List<StoreItemGenerator> = listOf(
            SpawnerUpgrade(
                SpawnerInfo(
                    1,
                    7L,
                    Diamonds(4),
                    GameObjectModel.Home.Background.Era13,
                    Beat.Spawner7World4
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    2,
                    6L,
                    Diamonds(8),
                    GameObjectModel.Home.Background.Era13,
                    Creature.Helicoprion.level
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    3,
                    5L,
                    Diamonds(12),
                    GameObjectModel.Home.Background.Era13,
                    Creature.GreatWhite.level
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    4,
                    4L,
                    Diamonds(18),
                    GameObjectModel.Home.Background.Era13,
                    Creature.LeopardShark.level
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    5,
                    3L,
                    Diamonds(24),
                    GameObjectModel.Home.Background.Era13,
                    Creature.ThresherShark.level
                )
            ),
            SpawnerUpgrade(
                SpawnerInfo(
                    6,
                    2L,
                    Diamonds(32),
                    GameObjectModel.Home.Background.Era13,
                    Creature.MechaShark.level
                )
            )
        )

        /**
         * Calling SpawnerUpgradeWorld4() returns a new wrapper each time, all sharing this one
         * list.
         */
        operator fun invoke(): StoreItemGenerator = FirstOnlyStoreItemGenerator(generators)
    }
}

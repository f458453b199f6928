/*
 * World Three advanced evolutions, kept as a companion list built once and wrapped by
 * FirstOnlyStoreItemGenerator on each call. Each entry pairs a dragon's level as the gate with a
 * World Three creature to spawn and a diamond price.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class EnhancedEvolutionUpgradeWorld3 private constructor() {

    companion object {

        /**
         * The order is passed unchanged to FirstOnlyStoreItemGenerator; prices rise with each
         * entry: 10, 16, 26, 30 and 40 diamonds, for Microbe3 through Anomalocaris.
         */
        private val generators: List<StoreItemGenerator> = listOf(
            EnhancedEvolutionUpgrade(
                Creature.FirstDragon.level,
                World.Three,
                Creature.Microbe3,
                Diamonds(10)
            ),
            EnhancedEvolutionUpgrade(
                Creature.Wyvern.level,
                World.Three,
                Creature.Mitochondria3,
                Diamonds(16)
            ),
            EnhancedEvolutionUpgrade(
                Creature.Amphithere.level,
                World.Three,
                Creature.Lobopod,
                Diamonds(26)
            ),
            EnhancedEvolutionUpgrade(
                Creature.Amphisbaena.level,
                World.Three,
                Creature.Trilobite,
                Diamonds(30)
            ),
            EnhancedEvolutionUpgrade(
                Creature.QuadraDragon.level,
                World.Three,
                Creature.Anomalocaris,
                Diamonds(40)
            )
        )

        /**
         * Every call reuses the same list instance, so the entry generators are shared between
         * calls.
         */
        operator fun invoke(): StoreItemGenerator = FirstOnlyStoreItemGenerator(generators)
    }
}

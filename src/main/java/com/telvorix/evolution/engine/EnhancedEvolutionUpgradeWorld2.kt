/*
 * World Two advanced evolutions, kept as a companion list built once and wrapped by
 * FirstOnlyStoreItemGenerator on each call. Each entry pairs an owl's level as the gate with a
 * World Two creature to spawn and a diamond price.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class EnhancedEvolutionUpgradeWorld2 private constructor() {

    companion object {

        /**
         * The order is passed unchanged to FirstOnlyStoreItemGenerator; prices rise with each
         * entry: 13, 18, 27, 45 and 55 diamonds, for Microbe2 through WalkingFish2.
         */
        private val generators: List<StoreItemGenerator> = listOf(
            EnhancedEvolutionUpgrade(
                Creature.PrehistoricOwl.level,
                World.Two,
                Creature.Microbe2,
                Diamonds(13)
            ),
            EnhancedEvolutionUpgrade(
                Creature.SawWhetOwl.level,
                World.Two,
                Creature.Mitochondria2,
                Diamonds(18)
            ),
            EnhancedEvolutionUpgrade(
                Creature.WhiteFacedOwl.level,
                World.Two,
                Creature.Starfish2,
                Diamonds(27)
            ),
            EnhancedEvolutionUpgrade(
                Creature.SnowyOwl.level,
                World.Two,
                Creature.Fish2,
                Diamonds(45)
            ),
            EnhancedEvolutionUpgrade(
                Creature.LongEaredOwl.level,
                World.Two,
                Creature.WalkingFish2,
                Diamonds(55)
            )
        )

        /**
         * Every call reuses the same list instance, so the entry generators are shared between
         * calls.
         */
        operator fun invoke(): StoreItemGenerator = FirstOnlyStoreItemGenerator(generators)
    }
}

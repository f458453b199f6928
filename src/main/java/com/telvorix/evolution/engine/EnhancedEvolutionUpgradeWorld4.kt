/*
 * Builds the world-four store item generator by passing FirstOnlyStoreItemGenerator a list of the
 * five level generators, ordered from level one to level five.
 */
package com.telvorix.evolution.engine

class EnhancedEvolutionUpgradeWorld4 private constructor() {
    companion object {
        operator fun invoke(): StoreItemGenerator = FirstOnlyStoreItemGenerator(
            listOf(
                EnhancedEvolutionUpgradeWorld4Level1(),
                EnhancedEvolutionUpgradeWorld4Level2(),
                EnhancedEvolutionUpgradeWorld4Level3(),
                EnhancedEvolutionUpgradeWorld4Level4(),
                EnhancedEvolutionUpgradeWorld4Level5(),
            )
        )
    }
}

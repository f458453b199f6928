/*
 * Hands the four World One level generators, in order, to FirstOnlyStoreItemGenerator; the list
 * and every level generator are rebuilt on each call.
 */
package com.telvorix.evolution.engine

class EnhancedEvolutionUpgradeWorld1 private constructor() {

    companion object {
        operator fun invoke(): StoreItemGenerator = FirstOnlyStoreItemGenerator(
            listOf(
                EnhancedEvolutionUpgradeWorld1Level1(),
                EnhancedEvolutionUpgradeWorld1Level2(),
                EnhancedEvolutionUpgradeWorld1Level3(),
                EnhancedEvolutionUpgradeWorld1Level4()
            )
        )
    }
}

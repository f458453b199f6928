/*
 * Builds an ItemRule for a creature that matches a model only when both joined matchers pass: a
 * home matcher for the creature's home, and a spawner matcher built from the creature's level.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature

class EnhancedEvolutionItemRule private constructor() {

    companion object {
        operator fun invoke(
            creature: Creature
        ): ItemRule = ModelItemRule(
            LogicalAndGameObjectModelMatcher(
                listOf(
                    HomeGameObjectModelMatcher(creature.home),
                    SpawnerModelMatcher(SpawnerCreatureLevelLessModelMatcher(creature.level))
                )
            )
        )
    }
}

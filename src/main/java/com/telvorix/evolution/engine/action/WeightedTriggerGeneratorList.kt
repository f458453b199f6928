/*
 * Picks entries at random with odds proportional to their weights.
 */
package com.telvorix.evolution.engine.action

import kotlin.random.Random

data class WeightedTriggerGeneratorList(
    private val random: Random,
    private val actionGenerators: List<WeightedTriggerGenerator>,
) {

    private val total = actionGenerators.sumOf { it.weight }

    fun next(): WeightedTriggerGenerator {
        // nextInt throws unless total is positive.
        val pick = random.nextInt(total)
        var current = 0
        // Example: weights 1 and 3 give total 4; pick 0 returns the first entry, picks 1 to 3 the
        // second.
        actionGenerators.forEach { generator ->
            current += generator.weight
            if (pick < current)
                return generator
        }
        return actionGenerators[0]
    }
}

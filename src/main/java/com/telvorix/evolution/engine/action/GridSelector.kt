package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.random.Random

/**
 * Given a list of [ScoredGridSpace] instances, this returns the [Dimension] of the grid space
 * with the **lowest** score.
 *
 * @param random Used to shuffle the list first so that ties are broken randomly.
 */
data class GridSelector(private val random: Random) {
    /**
     * An empty list throws, because minByOrNull returns null there. minByOrNull keeps the first
     * minimum it finds, so shuffling first randomizes ties.
     */
    fun selectGrid(gridScores: List<ScoredGridSpace>): Dimension =
        gridScores
            .shuffled(random)
            .minByOrNull { it.gridScore.score }!!
            .gridSpace.location
}

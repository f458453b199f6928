package com.telvorix.evolution.engine.action

/**
 * Takes a list of [GridSpace] instances and produces a [ScoredGridSpace] for each by
 * delegating to [GridScoreCalculator].
 *
 * The output list preserves the order of the input list.
 */
data class GridEvaluator(private val gridScoreCalculator: GridScoreCalculator) {
    /**
     * Each space is scored on its own, even when its contents are empty. An empty input yields an
     * empty list.
     */
    fun evaluateGrid(sortedGrid: List<GridSpace>): List<ScoredGridSpace> =
        sortedGrid.map { space ->
            ScoredGridSpace(
                gridSpace = space,
                gridScore = gridScoreCalculator.calculateScore(space.contents),
            )
        }
}

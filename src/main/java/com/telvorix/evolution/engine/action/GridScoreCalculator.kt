package com.telvorix.evolution.engine.action

/**
 * Takes raw grid contents — the list of game-object models inside a grid space — and
 * produces a scalar [GridScore].
 */
interface GridScoreCalculator {
    /**
     * Called once per grid space, including spaces whose model list is empty.
     */
    fun calculateScore(gridContents: GridContents): GridScore
}

/*
 * Divides a home dimension into horizontalStep by verticalStep equal cells, returned row by row,
 * each row left to right from the home's top-left corner.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension

/**
 * Splits a "home" dimension into a list of [Dimension] grid cells laid out in a
 * [horizontalStep] x [verticalStep] matrix.
 */
class GridGenerator {
    fun getGameObjectGrid(homeDimension: Dimension, horizontalStep: Int, verticalStep: Int): List<Dimension> {
        // Integer division truncates, so width 1000 with 3 steps gives 333-wide cells and the last
        // column ends at left + 999, leaving the remainder outside every cell; a step of 0 throws
        // ArithmeticException.
        val gridWidth: Int = homeDimension.width / horizontalStep
        val gridHeight: Int = homeDimension.height / verticalStep
        val grid: MutableList<Dimension> = mutableListOf()
        for (row in 0 until verticalStep) {
            for (col in 0 until horizontalStep) {
                val point =
                    BaseDimension(
                        left = homeDimension.left + col * gridWidth,
                        top = homeDimension.top + row * gridHeight,
                        width = gridWidth,
                        height = gridHeight,
                    )
                grid.add(point)
            }
        }
        return grid
    }
}

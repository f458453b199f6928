package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.Dimension

/**
 * A single cell of the 2D grid representing a spatial region. A [GridSpace]
 * pairs a [Dimension] location with the game-object [contents] that fall inside that cell.
 *
 * The `contents` are produced by [GridSorter] based on whether each game object's dimension
 * intersects this cell's dimension; a grid cell may be empty.
 */
data class GridSpace(
    val location: Dimension,
    val contents: GridContents,
)

package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.KyleGameObjectModel
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel

/**
 * Buckets the set of [GameObject]s from a [GameState] into individual grid spaces.
 *
 * Steps:
 * 1. For each grid cell provided by the caller, go through the game objects of the [GameState].
 * 2. Text boxes and Kyle are tested with their full dimension.
 * 3. Any other item gets a [BaseDimension] centered on its dimension (so a small square
 *    represents the item's center point rather than its full bounding rect), and that scratch
 *    dimension is tested instead.
 * 4. Any cell that the tested dimension overlaps contains that item.
 *
 * The scratch dimension is allocated once and mutated in-place on every iteration.
 */
class GridSorter {
    /**
     * Shared by every call, so one GridSorter must not run sortGrid on several threads at once.
     */
    private val scratchDim = BaseDimension()

    /**
     * @param gameState the current game state whose [GameState.gameObjects] list to sort
     * @param grid the list of [Dimension] grid cells to sort items into
     * @return list of [GridSpace] instances, one per grid cell, each containing the models of the
     *   game objects that intersect that cell
     */
    fun sortGrid(
        gameState: GameState,
        grid: List<Dimension>,
    ): List<GridSpace> {
        // Fetched once and reused for every cell.
        val gameObjectList = gameState.gameObjects

        // An object is tested against every cell separately. It can match several cells, or none
        // if it lies outside all of them.
        return grid.map { cell ->
            val contents =
                gameObjectList
                    .filter { gameObject ->
                        val model = gameObject.model

                        // Text and Kyle count if any part of their rect intersects the grid,
                        // otherwise the center point of the gameObject decides whether it is in
                        // the grid or not, so an item at the edge of two grids lands in one of them
                        if (model is TextBoxGameObjectModel || model is KyleGameObjectModel) {
                            gameObject.dim.intersects(cell)
                        } else {
                            // centerOn overwrites the scratch dimension for this object before the
                            // test, so values left from the previous object do not affect this
                            // check.
                            scratchDim.centerOn(gameObject.dim)
                            scratchDim.intersects(cell)
                        }
                    }.map { it.model }
            // One GridSpace is produced per input cell, in input order, even when nothing matched.
            GridSpace(
                location = cell,
                contents = GridContents(contents),
            )
        }
    }
}

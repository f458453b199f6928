/*
 * Picks a random starting box near a game object by deriving a shifted, reshaped band from the
 * object's dim and passing it to a RandomLocationGenerator over its full area.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.DimensionLocator
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject

data class EnergyStartLocator(
    private val gameObject: GameObject
) : DimensionLocator {

    private val randomLocationGenerator = RandomLocationGenerator(
        percentageOfArea = 1.0f
    )

    override fun getDimension(gameState: GameState): Dimension {
        // The method works on a copy, so the source object's dim is left unchanged.
        val dim = gameObject.dim.mutableCopy()

        val top = dim.top
        val height = dim.height
        val width = dim.width

        // Read as left, top, width, height, a dim at left 10, top 20, size 40 by 30 becomes left
        // -10, top 35, size 80 by 15.
        dim.set(
            dim.left - (width / 2),
            top + (height / 2),
            width * 2,
            height / 2
        )

        return randomLocationGenerator.randomLocation(dim)
    }
}

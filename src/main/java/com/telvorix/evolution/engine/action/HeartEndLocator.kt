package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.DimensionLocator
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject

/**
 * A [DimensionLocator] that picks a position just above its gameObject.
 *
 * It is only constructed with a GameObject and generates the dimension, on demand,
 * by using the gameObject's dimension moved up so its bottom is the top of the object
 * and then using RandomLocationGenerator to generate and return that position.
 */
data class HeartEndLocator(
    private val gameObject: GameObject,
) : DimensionLocator {
    /**
     * Created once per locator and reused on every getDimension call.
     */
    private val randomLocationGenerator = RandomLocationGenerator()

    override fun getDimension(gameState: GameState): Dimension {
        val startInitializer = gameObject.dim.mutableCopy()
        // Moving top up by one height puts the box directly above the object. For example, top 200
        // and height 50 give top 150, so the bottom sits at 200.
        startInitializer.set(top = startInitializer.top - startInitializer.height)
        return randomLocationGenerator.randomLocation(startInitializer)
    }
}

/*
 * Moves a game object so that it sits left of and directly above the given dimension's top-left
 * corner.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import kotlin.math.roundToInt

data class GoldMultiplierObjectInitializer(private val dimension: Dimension) : ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // The object's right edge ends half its width left of dimension.left. For example, left
        // 100 and width 20 give 70.0, which rounds to 70, and top 200 with height 40 gives 160.
        val offsetFromZenCircle = dimension.left - (gameObject.dim.width * LEFT_OFFSET)
        val offsetFromCenter = dimension.top - gameObject.dim.height
        gameObject.dim.set(offsetFromZenCircle.roundToInt(), offsetFromCenter)
    }

    companion object {
        private const val LEFT_OFFSET = 1.5f
    }
}

/*
 * Scales an object to the width the locator reports for the current game state, keeps its
 * height-to-width ratio, and gives its sprite the same size.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject

import kotlin.math.roundToInt

/**
 * Resizes the object and its sprite to a dimension given by the locator
 */
data class SizeObjectInitializer(private val dimensionLocator: DimensionLocator) : ObjectInitializer {
    override fun initializeGameObject(gameObject: MutableGameObject, gameState: GameState, industrialComplex: IndustrialComplex) {
        val ar = gameObject.dim.height.toDouble() / gameObject.dim.width
        val containerDim = dimensionLocator.getDimension(gameState)
        // Only the locator's width is used; for example, a 40x60 object (ratio 1.5) fit to width
        // 100 becomes 100x150.
        val height = (containerDim.width * ar).roundToInt()
        gameObject.dim.set(width = containerDim.width, height = height)
        gameObject.spriteDim.set(width = containerDim.width, height = height)
    }
}

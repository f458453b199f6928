/*
 * Resizes an object relative to the screen width and keeps its aspect ratio. The new size is
 * written into both dim and spriteDim, so the two stay equal.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import kotlin.math.roundToInt

data class ScreenWidthSizeObjectInitializer(private val percentOfScreenWidth: Double) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        val width = (gameState.screenDimension.width * percentOfScreenWidth).roundToInt()
        // Wide objects take the computed width directly. For example, on a 1000-wide screen at 0.2
        // the width is 200, and a 100x50 object becomes 200x100.
        if(gameObject.dim.width > gameObject.dim.height) {
            val height = (width * (gameObject.dim.height.toDouble()/ gameObject.dim.width.toDouble())).roundToInt()
            gameObject.dim.set(width = width, height = height)
            gameObject.spriteDim.set(width = width, height = height)
        } else {
            val height = width
            val scaledWidth = (height *(gameObject.dim.width.toDouble()/ gameObject.dim.height.toDouble())).roundToInt()
            gameObject.dim.set(width = scaledWidth, height = height)
            gameObject.spriteDim.set(width = scaledWidth, height = height)
        }
    }
}

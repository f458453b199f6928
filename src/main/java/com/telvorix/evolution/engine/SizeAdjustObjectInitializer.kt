/*
 * Scales a new game object's dim and spriteDim by one constant factor when the object is
 * initialized.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import kotlin.math.roundToInt

data class SizeAdjustObjectInitializer(
    private val adjustment: Double
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // Each side is multiplied and then rounded to the nearest Int. For example, width 45 with
        // adjustment 1.5 gives 67.5, which rounds to 68. The game state and industrial complex are
        // not read.
        gameObject.dim.set(
            width = (gameObject.dim.width * adjustment).roundToInt(),
            height = (gameObject.dim.height * adjustment).roundToInt()
        )
        gameObject.spriteDim.set(
            width = (gameObject.spriteDim.width * adjustment).roundToInt(),
            height = (gameObject.spriteDim.height * adjustment).roundToInt()
        )
    }
}

/*
 * Sets a game object's sprite alpha to a fixed integer on initialization; the companion invoke
 * scales a fractional opacity by 255 and rounds it first.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import kotlin.math.roundToInt

data class AlphaObjectInitializer constructor(private val alpha: Int) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.spriteDim.alpha = alpha
    }

    companion object {
        operator fun invoke(alpha: Double): ObjectInitializer {
            // 0.5 * 255 = 127.5, which roundToInt rounds to 128; the input is not clamped to
            // 0.0..1.0.
            return AlphaObjectInitializer((alpha * 255).roundToInt())
        }
    }
}

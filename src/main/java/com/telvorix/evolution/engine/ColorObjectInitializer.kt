/*
 * Sets a fixed HSV color on a new object's sprite and ignores the game state and industrial
 * complex.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class ColorObjectInitializer(private val color: HSV) : ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.spriteDim.color = color
    }

    companion object {
        /**
         * The Long factor is narrowed with toInt, keeping its low 32 bits, before it picks the
         * merge combo color.
         */
        operator fun invoke(factor: Long) = ColorObjectInitializer(EraColorFactory().getMergeComboColor(factor.toInt()))
    }
}

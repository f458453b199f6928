/*
 * Centers a game object on the screen dimension, then shifts it by fractions of the screen size.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import kotlin.math.roundToInt

data class CenterOnScreenObjectInitializer(
  private val yModifier: Float,
  private val xModifier: Float
) : ObjectInitializer {
  override fun initializeGameObject(
    gameObject: MutableGameObject,
    gameState: GameState,
    industrialComplex: IndustrialComplex
  ) {
    // The offsets scale with the screen. With height 1000 and yModifier -0.1, the object ends 100
    // above center. Note that the constructor takes yModifier before xModifier.
    val y =
      (gameState.screenDimension.height * yModifier)
    gameObject.dim.centerOn(gameState.screenDimension)
    gameObject.dim.set(
      left = gameObject.dim.left + (gameState.screenDimension.width * xModifier).roundToInt(),
      top = gameObject.dim.top + y.roundToInt()
    )
  }

}

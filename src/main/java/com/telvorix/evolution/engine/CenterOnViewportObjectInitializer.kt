/*
 * Centers a game object on the screen dimension in screen terms, then moves it into the scrolled
 * viewport's coordinates before applying fractional offsets.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import kotlin.math.roundToInt

data class CenterOnViewportObjectInitializer(
  private val yModifier: Float,
  private val xModifier: Float
) : ObjectInitializer {
  override fun initializeGameObject(
    gameObject: MutableGameObject,
    gameState: GameState,
    industrialComplex: IndustrialComplex
  ) {
    val y =
      (gameState.screenDimension.height * yModifier)
    gameObject.dim.centerOn(gameState.screenDimension)
    // Subtracting viewport.top adds the current scroll position, the same negation
    // BottomDistanceVolumeCalculator uses. This keeps the object centered on what is visible
    // rather than on the top of the world.
    gameObject.dim.set(
      left = gameObject.dim.left + (gameState.screenDimension.width * xModifier).roundToInt(),
      top = gameObject.dim.top + (-1 * gameState.viewport.top) + y.roundToInt()
    )
  }

}

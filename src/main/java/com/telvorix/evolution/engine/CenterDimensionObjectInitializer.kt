/*
 * Centers a game object on a dimension that is looked up at initialization time. It then shifts
 * the object by fractions of that dimension's width and height. The companion picks a
 * fixed-dimension locator or a layout-key locator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import kotlin.math.roundToInt

data class CenterDimensionObjectInitializer(
  private val dimensionLocator: DimensionLocator,
  private val xOffset: Double = 0.0,
  private val yOffset: Double = 0.0
) : ObjectInitializer {
  override fun initializeGameObject(
    gameObject: MutableGameObject,
    gameState: GameState,
    industrialComplex: IndustrialComplex
  ) {
    // The dimension is resolved from gameState on each call, so a layout-key locator follows the
    // current layout.
    val modelDimension = dimensionLocator.getDimension(gameState)
    gameObject.dim.centerOn(modelDimension)
    // Offsets are fractions of the target dimension. With width 200 and xOffset 0.25, the object
    // moves 50 right of center; negative values move left or up.
    val left = gameObject.dim.left + (modelDimension.width * xOffset).roundToInt()
    val top = gameObject.dim.top + (modelDimension.height * yOffset).roundToInt()

    gameObject.dim.set(left, top)
  }

  companion object {

    operator fun invoke(
      dimension: Dimension,
      xOffset: Double = 0.0,
      yOffset: Double = 0.0
    ): ObjectInitializer = CenterDimensionObjectInitializer(StaticDimensionLocator(dimension), xOffset, yOffset)

    operator fun invoke(
      layoutKey: LayoutKey,
      xOffset: Double = 0.0,
      yOffset: Double = 0.0
    ): ObjectInitializer = CenterDimensionObjectInitializer(ModelDimensionLocator(layoutKey), xOffset, yOffset)
  }
}

/*
 * Turns a freshly spawned multiplier text object into a large, colored sprite that animates toward
 * an end slot. The companion's invoke merges two initializers: first one that centers on the
 * UpgradesButton layout slot, then this class with an end locator for the EnergyMultiplier slot.
 * This class scales the sprite, resizes dim to that size around dim's current center, then builds
 * separate animations for position and for sprite size and sets the color.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.CenterDimensionObjectInitializer
import com.telvorix.evolution.engine.DimensionLocator
import com.telvorix.evolution.engine.DoubleCreatureIconAnimation
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.ModelDimensionLocator
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class EnergyPowerUpTextObjectInitializer(
    private val endDimensionLocator: DimensionLocator
) : ObjectInitializer {

    /**
     * The steps must run in this order. spriteDim is enlarged first so the copy of dim picks up
     * the new size, and the resize works on a copy so that centerOn measures against the untouched
     * gameObject.dim. For example, spriteDim 20 by 8 becomes 200 by 80, and dim becomes a 200 by
     * 80 box sharing the old dim's center.
     */
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {

        // Set sprite dimensions
        gameObject.spriteDim.set(
            width = gameObject.spriteDim.width * SIZE_INCREASE,
            height = gameObject.spriteDim.height * SIZE_INCREASE
        )

        // Big dim
        val textObjectDimension = gameObject.dim.mutableCopy()

        // Need to encode w x h into the dimension object
        textObjectDimension.set(
            width = gameObject.spriteDim.width,
            height = gameObject.spriteDim.height
        )

        // Need to center sprite dimensions on Dim
        textObjectDimension.centerOn(gameObject.dim)

        // Update original object dim with new one
        gameObject.dim.set(textObjectDimension)

        // Get end dimension and set up animation
        val endDimension = endDimensionLocator.getDimension(gameState)
        // This animation starts from gameObject.dim after the resize, so it begins at the enlarged
        // box and ends at whatever the locator returns.
        val animationData = DoubleCreatureIconAnimation(gameObject.dim, endDimension)
        val animation = industrialComplex.animationFactory.getAnimation(animationData)

        // Sprite size is animated separately from the on-screen box, starting from the already
        // scaled spriteDim.
        val spriteAnimationData = DoubleCreatureIconAnimation.spriteAnimation(gameObject.spriteDim)
        val spriteAnimation =
            industrialComplex.animationFactory.getAnimation(spriteAnimationData)
        gameObject.spriteAnimation = spriteAnimation

        gameObject.spriteDim.color = HSV.TWO_X_COLOR
        gameObject.animation = animation
    }

    companion object {
        /**
         * This factor multiplies both sprite width and height.
         */
        private const val SIZE_INCREASE = 10

        operator fun invoke(): ObjectInitializer {
            return MergeObjectInitializer(
                listOf(
                    CenterDimensionObjectInitializer(
                        ModelDimensionLocator(LayoutKey.UpgradesButton)
                    ),
                    EnergyPowerUpTextObjectInitializer(
                        ModelDimensionLocator(LayoutKey.EnergyMultiplier)
                    )
                )
            )
        }
    }
}

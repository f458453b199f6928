/*
 * Builds the starting BaseDimension for a game object model. The box is sized from the screen
 * width, and the alpha is chosen by model type. The color comes from EraColorFactory and the z
 * layer from the model's position attributes. The result is rejected if either side comes out
 * non-positive, so every returned dimension has a positive width and height.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Box
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.NewEraText
import kotlin.math.roundToInt

/**
 * Factory that controls the creation of the dimension of a base game object
 */
class DimensionGeneratorFactory {

    private val colorFactory = EraColorFactory()

    /**
     * WarpTimer gets a partial alpha of 63 and NewEraText starts fully transparent. The orb, glow,
     * star, ripple and heart group otherwise gets 0, and all other models get full 255.
     */
    private fun getAlpha(model: GameObjectModel): Int {
        return when (model) {
            is GameObjectModel.Fixed.FixedText.WarpTimer -> WARP_TIMER_ALPHA
            is NewEraText -> NEW_ERA_TEXT_STARTING_ALPHA
            is Creature.Orb,
            GameObjectModel.Home.Animated.OrbGlow,
            GameObjectModel.Home.Animated.OrbStar,
            GameObjectModel.Ripple,
            GameObjectModel.Heart -> if (model is GameObjectModel.Fixed.NavigationButton) 255 else 0
            else -> 255
        }
    }

    /**
     * Width and height are both scaled by the screen width, so the model's fractions are relative
     * to width. For example, width 1080 with fractions 0.1 and 0.05 gives 108x54, and the box sits
     * at 0,0.
     */
    private fun getBox(model: GameObjectModel, screenDimension: Dimension): Box {
        return Box(
            0,
            0,
            width = (screenDimension.width * model.bitmapRequest.initialWidth).roundToInt(),
            height = (screenDimension.width * model.bitmapRequest.initialHeight).roundToInt()
        )
    }

    fun createDimension(model: GameObjectModel, screenDimension: Dimension): BaseDimension {
        val box = getBox(model, screenDimension)
        val alpha = getAlpha(model)
        val color = colorFactory.createColor(model)
        val dimension =
            BaseDimension(box, alpha, color = color, zLayer = model.positionAttributes.zLayer)

        // this is a very important sanity check
        if (dimension.height <= 0 || dimension.width <= 0) {
            throw UnsupportedOperationException("Model: $model ScreenDimension: $screenDimension")
        }
        return dimension
    }

    /**
     * Yields the same result as createDimension.
     */
    fun createOriginalDimension(model: GameObjectModel, screenDimension: Dimension): BaseDimension {
        return createDimension(model, screenDimension)
    }

    companion object {
        const val NEW_ERA_TEXT_STARTING_ALPHA = 0

        const val WARP_TIMER_ALPHA = 63
    }
}

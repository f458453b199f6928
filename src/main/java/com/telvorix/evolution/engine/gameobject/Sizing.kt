/*
 * Groups ready-made Sizer implementations that turn the screen's Dimension into a game object's
 * Dimension. Zero, BitmapSizer and ScreenHeight never read the layoutKey they are given. Each
 * works only from the screen size and its own data: an empty dimension, bitmap fractions of the
 * screen width, or the full screen width with a scaled height.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import kotlin.math.roundToInt

/**
 * Object to give [Sizer] functions
 */
sealed class Sizing {

    /**
     * Gives an empty dimension.
     */
    object Zero: Sizer {
        override fun createObjectDimension(
            layoutKey: LayoutKey,
            screenDimension: Dimension
        ): Dimension = BaseDimension()
    }


    object Null: Sizer {
        override fun createObjectDimension(
            layoutKey: LayoutKey,
            screenDimension: Dimension
        ): Dimension {
            TODO("Not yet implemented")
        }
    }

    /**
     * Size of bitmap is a percent of the screen width.
     * A bitmap without an initial height fills the screen height.
     */
    data class BitmapSizer(
        private val bitmapRequest: BitmapRequest
    ): Sizer {

        companion object {
            /**
             * Lets callers build a sizer straight from a model by taking that model's
             * bitmapRequest.
             */
            operator fun invoke(gameObjectModel: GameObjectModel): BitmapSizer = BitmapSizer(
                bitmapRequest = gameObjectModel.bitmapRequest
            )
        }

        /**
         * Both sides scale by screen width, and toInt truncates. For example, initialWidth 0.2 and
         * initialHeight 0.1 on a 1000x2000 screen give 200x100.
         */
        override fun createObjectDimension(
            layoutKey: LayoutKey,
            screenDimension: Dimension
        ): Dimension =   BaseDimension(
            0,
            0,
            width = (bitmapRequest.initialWidth * screenDimension.width) .toInt(),
            height = if (bitmapRequest.initialHeight == 0F) {
                // An initialHeight of exactly 0 takes the whole screen height unscaled instead of
                // a width-based height.
                screenDimension.height
            } else {
                (bitmapRequest.initialHeight * screenDimension.width) .toInt()
            }
        )
    }

    /**
     * Height is a multiple of Screen height.
     */
    data class ScreenHeight(private val heightMultiple: Float): Sizer {

        /**
         * roundToInt rounds to the nearest pixel, so a multiple of 0.25 on a 1000-pixel-high
         * screen gives 250, and width always equals the screen width.
         */
        override fun createObjectDimension(
            layoutKey: LayoutKey,
            screenDimension: Dimension
        ): Dimension =  BaseDimension(
            Box(
                width = screenDimension.width,
                height = ((heightMultiple) * screenDimension.height).roundToInt()
            )
        )
    }
}

/*
 * Holds a game object's geometry, opacity, rotation, z layer and color as mutable state, with the
 * geometry kept in a Box that is swapped for a copy on each change. The edge and size getters read
 * through the current box, while set, centerOn and offset all replace it. Companion helpers build
 * instances from a plain rectangle and measure distance from a dimension's center.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.EraColorFactory
import com.telvorix.evolution.engine.action.Era
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

data class BaseDimension(
    override var box: Box = Box(),
    override var alpha: Int = FULL_ALPHA,
    override var rotation: Rotation = Rotation(0f, 0f, 0f),
    override var zLayer: Int = 0,
    override var color: HSV = DEFAULT_COLOR
) : MutableDimension {

    override val left: Int
        get() = box.left
    override val top: Int
        get() = box.top
    override val width: Int
        get() = box.width
    override val height: Int
        get() = box.height
    override val depth: Int
        get() = box.depth

    override fun set(dimension: Dimension) {
        set(
            dimension.box.left,
            dimension.box.top,
            dimension.box.width,
            dimension.box.height,
            dimension.box.depth
        )
        alpha = dimension.alpha
        zLayer = dimension.zLayer
        color = dimension.color
        rotation = dimension.rotation
    }

    override fun set(left: Int, top: Int, width: Int, height: Int, depth: Int) {
        box = box.copy(left, top, width, height, depth)
    }

    override fun centerX(): Float = box.centerX()

    override fun centerY(): Float = box.centerY()

    /**
     * Subtracts integer halves of width and height from the target center and rounds, so center
     * (50.0, 30.0) with width 21 and height 10 gives (40, 25).
     */
    override fun centerOn(location: Dimension) {
        this.set(
            (location.centerX() - (this.width / 2)).roundToInt(),
            (location.centerY() - (this.height / 2)).roundToInt()
        )
    }

    override fun intersects(dimension: Dimension): Boolean =
        box.intersects(dimension.box)

    override fun mutableCopy(): MutableDimension = copy()

    /**
     * Moves only left and top and keeps size and depth, so left 10 and top 4 offset by (-3, 6)
     * become (7, 10).
     */
    override fun offset(x: Int, y: Int) {
        box = box.copy(
            left = box.left + x,
            top = box.top + y
        )
    }

    companion object {
        val DEFAULT_COLOR = EraColorFactory().createColor(Era.One)

        operator fun invoke(
            left: Int = 0,
            top: Int = 0,
            width: Int = 0,
            height: Int = 0
        ): BaseDimension =
            BaseDimension(
                Box(
                    left,
                    top,
                    width,
                    height
                )
            )

        /**
         * Pythagorean theorem
         */
        fun distance(dim: Dimension, x2: Float, y2: Float): Double {
            // Measures from the center rather than the corner, so a center at (0, 0) and the point
            // (3, 4) give 5.0.
            return sqrt(
                ((x2 - dim.centerX()).pow(2) +
                        (y2 - dim.centerY()).pow(2)).toDouble()
            )
        }

        const val FULL_ALPHA = 255
    }
}

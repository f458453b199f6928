package com.telvorix.evolution.engine.gameobject

import kotlin.math.roundToInt

/**
 * Ways of positioning an object within the viewport or relative to its parent. The parameters
 * provided are the dimensions of the screen, then the dimensions of the parent, and finally the
 * dimensions of the object being positioned.
 *
 * Only [apply] needs to be implemented
 */
sealed class PositioningMethod : Positioner {

    /**
     * Sets only the top of the object; the left is left to the default of [MutableDimension.set].
     * @property top is the top position
     */
    data class StaticPositioner(private val top: Int) : PositioningMethod() {

        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            dimension.set(top = top)
        }
    }

    /**
     * Centers the object horizontally on the screen, below the parent.
     */
    class EnergyBar private constructor() : PositioningMethod() {

        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            // Integer division truncates. Example: screen width 1080 and bar width 400 give left
            // 540 - 200 = 340. The top sits half the bar's height below the parent's bottom edge.
            dimension.set(
                screenDimension.width / 2 - dimension.width / 2,
                parent.top + parent.height + dimension.height / 2
            )
        }

        /**
         * The private constructor plus invoke make every EnergyBar() call return this one
         * instance.
         */
        companion object {
            private val singleton = EnergyBar()

            operator fun invoke(): EnergyBar = singleton
        }
    }

    /**
     * Places [GameObject] relative to the upper left corner of the screen
     * Anchored upper left
     * @property left is a fraction of screen width
     * @property top is a fraction of screen width
     */
    data class TopLeftOfViewport(val left: Float, val top: Float) : PositioningMethod() {

        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            // Both fractions are of screen width and measured from the screen's corner, not the
            // parent's.
            dimension.set(
                left = screenDimension.left + (left * screenDimension.width).toInt(),
                top = screenDimension.top + (top * screenDimension.width).toInt()
            )
        }
    }

    /**
     * Backgrounds are always on the bottom of the viewport.
     */
    object Background : PositioningMethod() {

        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            dimension.set(
                top = screenDimension.height - dimension.height
            )
        }
    }

    /**
     * Places the anchor point of the [GameObject] at the ([parentX], [parentY]) point of the
     * parent [GameObject].
     * The anchor on the [GameObject] is at (1 - [gameObjectX], 1 - [gameObjectY]) of its size.
     * For example, to put the left edge of the [GameObject] on the left edge of the [parent]:
     * [parentX] = 0f
     * [parentY] = any
     * [gameObjectX] = 1f
     * [gameObjectY] = any
     * @property offsetX fraction of screen width; positive values go right negative values go left
     * @property offsetY fraction of screen width; positive values go down negative values go up
     */
    data class AlignToParent(
        val parentX: Float = CENTER, val parentY: Float = CENTER,
        val gameObjectX: Float = CENTER, val gameObjectY: Float = CENTER,
        val offsetX: Float = 0f, val offsetY: Float = 0f
    ) : PositioningMethod() {

        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            // Anchor offset inside the object, from its left and top edges. gameObjectX = 1 gives
            // 0, so the left edge is the anchor; gameObjectX = 0 gives the full width, so the
            // right edge is. With width 50 and CENTER, x = 25.
            val x = ((1f - gameObjectX) * dimension.width)
            val y = ((1f - gameObjectY) * dimension.height)
            val parentXOffset = parent.width * parentX
            val parentYOffset = parent.height * parentY
            val offSetXPosition = screenDimension.width * offsetX
            // The vertical offset also scales by screen width, so equal offsetX and offsetY move
            // the same number of pixels.
            val offsetYPosition = screenDimension.width * offsetY

            // Example: parent left 100, width 200, parentX CENTER gives 200; an object of width 50
            // at CENTER gives x = 25, so left = 100 + 100 - 25 = 175. roundToInt throws if the sum
            // is NaN.
            dimension.set(
                left = (parent.left + parentXOffset - x + offSetXPosition).roundToInt(),
                top = (parent.top + parentYOffset - y + offsetYPosition).roundToInt()
            )
        }
    }

    data class BottomToParentBottom(
        val parentX: Float = CENTER,
        val gameObjectX: Float = CENTER,
        val offsetX: Float = 0f,
        val offsetY: Float = 0f
    ) : PositioningMethod() {
        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            // parentY = 1 picks the parent's bottom edge and gameObjectY = 0 makes the anchor the
            // object's bottom edge, so both bottoms line up.
            AlignToParent(
                parentX = parentX, parentY = 1f, gameObjectX = gameObjectX, gameObjectY = 0f,
                offsetX = offsetX, offsetY = offsetY
            ).apply(screenDimension, parent, dimension)
        }
    }

    data class TopLeftToParentTopLeft(val offsetX: Float = 0f, val offsetY: Float = 0f) :
        PositioningMethod() {
        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            // gameObjectX and gameObjectY of 1 put the anchor at the object's own top-left corner.
            AlignToParent(
                parentX = 0f,
                parentY = 0f,
                gameObjectX = 1f,
                gameObjectY = 1f,
                offsetX = offsetX,
                offsetY = offsetY
            ).apply(screenDimension, parent, dimension)
        }
    }

    data class BottomLeftToParentBottomLeft(val offsetX: Float = 0f, val offsetY: Float = 0f) :
        PositioningMethod() {
        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            // The object's bottom-left corner is placed on the parent's bottom-left corner.
            AlignToParent(
                parentX = 0f,
                parentY = 1f,
                gameObjectX = 1f,
                gameObjectY = 0f,
                offsetX = offsetX,
                offsetY = offsetY
            ).apply(screenDimension, parent, dimension)
        }
    }

    /**
     * Vertically centers on Y, places object left edge on parent's left edge.
     */
    data class LeftToParentLeft(
        val parentY: Float = CENTER,
        val gameObjectY: Float = CENTER,
        val offsetX: Float = 0f,
        val offsetY: Float = 0f
    ) :
        PositioningMethod() {
        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            AlignToParent(
                parentX = 0f,
                parentY = parentY,
                gameObjectX = 1f,
                gameObjectY = gameObjectY,
                offsetX = offsetX,
                offsetY = offsetY
            ).apply(screenDimension, parent, dimension)
        }
    }

    /**
     * Vertically centers on Y, places object left edge on parent's right edge.
     */
    data class LeftToParentRight(
        val parentY: Float = CENTER,
        val gameObjectY: Float = CENTER,
        val offsetX: Float = 0f,
        val offsetY: Float = 0f
    ) :
        PositioningMethod() {
        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            // parentX = 1 is the parent's right edge; gameObjectX = 1 anchors the object's left
            // edge there.
            AlignToParent(
                parentX = 1f,
                parentY = parentY,
                gameObjectX = 1f,
                gameObjectY = gameObjectY,
                offsetX = offsetX,
                offsetY = offsetY
            ).apply(screenDimension, parent, dimension)
        }
    }

    data class CenterToParentTopLeft(
        val offsetX: Float = 0f,
        val offsetY: Float = 0f
    ) : PositioningMethod() {
        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            // The object's center lands on the parent's top-left corner, so it overhangs the
            // parent by half its size on both axes.
            AlignToParent(
                parentX = 0f,
                parentY = 0f,
                gameObjectX = CENTER,
                gameObjectY = CENTER,
                offsetX = offsetX,
                offsetY = offsetY
            ).apply(screenDimension, parent, dimension)
        }
    }

    data class CenterToParentTopRight(
        val offsetX: Float = 0f,
        val offsetY: Float = 0f
    ) : PositioningMethod() {
        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            // The object's center lands on the parent's top-right corner.
            AlignToParent(
                parentX = 1f, parentY = 0f, gameObjectX = CENTER, gameObjectY = CENTER,
                offsetX = offsetX, offsetY = offsetY
            ).apply(screenDimension, parent, dimension)
        }
    }

    /**
     * Places the object's top edge at the parent's bottom edge.
     */
    data class AlignBottomOfParent(
        val centerX: Float = CENTER,
        val padding: Float = 0f
    ) : PositioningMethod() {
        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            // centerX is a fraction of the free width: 0 aligns left edges, 1 aligns right edges.
            // padding is a fraction of screen width added below the parent.
            dimension.set(
                left = (parent.left + (parent.width - dimension.width) * centerX).toInt(),
                top = (parent.top + parent.height + padding * screenDimension.width).roundToInt()
            )
        }
    }

    /**
     * This places the lower left corner of the object on the upper left corner of the [parent].
     */
    data class AlignLowerLeftWithParentUpperLeft(
        val leftOffset: Float = 0f,
        val topOffset: Float = 0f
    ) : PositioningMethod() {
        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            // The corner is set first so that the offset below moves the object from that corner.
            dimension.set(
                left = parent.left,
                top = parent.top - dimension.height
            )
            // topOffset is negated, so a positive value moves the object up. Both offsets are
            // fractions of screen width.
            dimension.offset(
                leftOffset.times(screenDimension.width).roundToInt(),
                (-topOffset).times(screenDimension.width).roundToInt()
            )
        }
    }

    data class AlignRightOfParent(val offset: Float) : PositioningMethod() {

        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            // The left edge starts at the parent's right edge and then moves by offset screen
            // widths. The top matches the parent's top.
            dimension.set(
                left = (offset * screenDimension.width + (parent.left + parent.width)).roundToInt(),
                top = parent.top
            )
        }
    }

    /**
     * Simple centering
     */
    data class CenterInParent(
        val x: Float = CENTER,
        val y: Float = CENTER,
        val offsetX: Float = 0f,
        val offsetY: Float = 0f
    ) : PositioningMethod() {

        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            // x and y are fractions of the free space, so 0 aligns the leading edges and 1 the
            // trailing edges. toInt truncates toward zero.
            val left = (parent.left + (parent.width - dimension.width) * x).toInt()
            val top = (parent.top + (parent.height - dimension.height) * y).toInt()
            // These offsets scale by parent width on both axes, not by screen width.
            dimension.set(
                (left + offsetX * parent.width).roundToInt(),
                (top + offsetY * parent.width).roundToInt()
            )
        }
    }

    /**
     * Places [GameObject] relative to the upper left corner of the parent
     * Anchored upper left
     * @property left is a fraction of screen width
     * @property top is a fraction of screen width
     */
    data class TopLeftOfParent(val left: Float, val top: Float) : PositioningMethod() {

        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
            // Fractions of screen width, added to the parent's top-left corner.
            dimension.set(
                left = parent.left + (left * screenDimension.width).toInt(),
                top = parent.top + (top * screenDimension.width).toInt()
            )
        }
    }

    /**
     * Object doesn't move.
     */
    object Null : PositioningMethod() {

        /**
         * Leaves the dimension exactly as it was.
         */
        override fun apply(
            screenDimension: Dimension,
            parent: Dimension,
            dimension: MutableDimension
        ) {
        }
    }

    /**
     * With CENTER as both the parent and object fractions, the object's center sits on the
     * parent's center.
     */
    companion object {
        /**
         * Fraction that centers the object
         */
        internal const val CENTER = 0.5f
    }
}

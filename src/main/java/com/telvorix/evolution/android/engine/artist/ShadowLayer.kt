/*
 * Lists fixed shadow settings: blur radius, x and y offset, colour and stroke width. The private
 * constructor means the four objects below are the only instances, so code branching on this type
 * can cover every case.
 */
package com.telvorix.evolution.android.engine.artist

import com.telvorix.evolution.engine.gameobject.HSV

sealed class ShadowLayer private constructor(
    val radius: Float,
    val dx: Float,
    val dy: Float,
    val color: HSV,
    val strokeWidth: Float
) {
    /**
     * All sizes zero and offsets zero, so this preset gives no blur, no offset and no stroke.
     */
    object None : ShadowLayer(
        radius = 0f,
        dx = 0f,
        dy = 0f,
        color = HSV.BLACK,
        strokeWidth = 0f
    )

    /**
     * The heaviest preset, with a 15 px stroke against 5 px for the others, and a 4 px blur and
     * offset.
     */
    object DarkGray : ShadowLayer(
        radius = MEDIUM_RADIUS,
        dx = MEDIUM_OFFSET,
        dy = MEDIUM_OFFSET,
        color = HSV.DARK_GRAY,
        strokeWidth = LARGE_STROKE
    )

    object TextBox : ShadowLayer(
        radius = SMALL_RADIUS,
        dx = MEDIUM_OFFSET,
        dy = MEDIUM_OFFSET,
        color = HSV.BLACK,
        strokeWidth = SMALL_STROKE
    )

    /**
     * Smallest blur and offset, 2 px each, in dark gray.
     */
    object SpawnerText : ShadowLayer(
        radius = SMALL_RADIUS,
        dx = SMALL_OFFSET,
        dy = SMALL_OFFSET,
        color = HSV.DARK_GRAY,
        strokeWidth = SMALL_STROKE
    )

    companion object {
        private const val MEDIUM_RADIUS = 4f
        private const val SMALL_RADIUS = 2f
        private const val SMALL_OFFSET = 2f
        private const val MEDIUM_OFFSET = 4f
        private const val SMALL_STROKE = 5f
        private const val LARGE_STROKE = 15f
    }
}

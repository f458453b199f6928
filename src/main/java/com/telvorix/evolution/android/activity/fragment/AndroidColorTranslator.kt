/*
 * Converts engine HSV values and hex strings into Android color ints through
 * android.graphics.Color.
 */
package com.telvorix.evolution.android.activity.fragment

import android.graphics.Color
import com.telvorix.evolution.engine.gameobject.HSV

class AndroidColorTranslator {
    fun createColor(hsv: HSV): Int {
        // Color.HSVToColor reads hue in [0, 360) and saturation and value in [0, 1], producing an
        // opaque color.
        return Color.HSVToColor(
            floatArrayOf(
                hsv.hue,
                hsv.saturation,
                hsv.value
            )
        )
    }

    fun parseColor(hexColor: String): Int {
        return Color.parseColor(hexColor)
    }
}

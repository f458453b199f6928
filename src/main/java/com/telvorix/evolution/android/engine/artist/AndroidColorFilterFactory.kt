/*
 * Converts an HSV colour into a multiply filter, so white pixels take the full tint and darker
 * pixels stay proportionally darker.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import com.telvorix.evolution.engine.gameobject.HSV

class AndroidColorFilterFactory : ColorFilterFactory {
    override fun getColorFilter(color: HSV): ColorFilter =
        PorterDuffColorFilter(
            Color.HSVToColor(
                floatArrayOf(
                    color.hue,
                    color.saturation,
                    color.value
                )
            ), PorterDuff.Mode.MULTIPLY
        )
}

/*
 * Maps an HSV color to a ColorFilter used for tinting bitmaps.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.ColorFilter

import com.telvorix.evolution.engine.gameobject.HSV

interface ColorFilterFactory {
    fun getColorFilter(color: HSV): ColorFilter
}

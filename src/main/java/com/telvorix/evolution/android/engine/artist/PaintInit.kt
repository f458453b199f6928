/*
 * Sets one typeface on every paint in the list, changing those Paint objects in place for all
 * later text drawing.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Paint
import android.graphics.Typeface

class PaintInit(private val paints: List<Paint>) {

    fun init(font: Typeface) {
        paints.forEach {
            it.typeface = font
        }
    }

}

/*
 * Text styling options; by default the text size is 20% of the width, centered, with no shadow.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Paint

data class TextData(
    val percentOfWidth: Float = .2f,
    val alignment: Paint.Align = Paint.Align.CENTER,
    val superScript: Boolean = false,
    val shadowLayer: ShadowLayer = ShadowLayer.None
)

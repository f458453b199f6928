/*
 * Hands out a new default Paint on each call, so callers never share one.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Paint

class PaintFactory {
    fun createPaint(): Paint = Paint()
}

package com.telvorix.evolution.android.activity.fragment

import android.graphics.Bitmap

/**
 * Implementations must accept a null bitmap.
 */
interface BitmapView {
    fun setImageBitmap(bitmap: Bitmap?)
}

/*
 * A target that can display a Bitmap, whatever its concrete view type.
 */
package com.telvorix.evolution.android.activity.fragment

import android.graphics.Bitmap

interface BitmapView {
    fun setImageBitmap(bitmap: Bitmap)
}

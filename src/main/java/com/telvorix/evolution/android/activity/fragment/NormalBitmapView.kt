/*
 * Wraps a layout's itemImage view as a BitmapView and applies each bitmap through a post to that
 * view.
 */
package com.telvorix.evolution.android.activity.fragment

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.telvorix.evolution.R

class NormalBitmapView(view: View) : BitmapView {
    private val itemImage: ImageView = view.findViewById(R.id.itemImage)
    override fun setImageBitmap(bitmap: Bitmap) {
        // Posting lets the bitmap be set from a caller on any thread, because it is applied on the
        // UI thread later.
        itemImage.post {
            itemImage.setImageBitmap(bitmap)
        }
    }
}

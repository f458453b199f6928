/*
 * Holds a bitmap that starts as the placeholder and tells every registered listener whenever it is
 * replaced; size requests go to the SizeChangeListener along with this holder.
 */
package com.telvorix.evolution.engine.artist.art

import android.graphics.Bitmap
import com.telvorix.evolution.engine.gameobject.Dimension

class BitmapHolder(
    private val placeholderBitmap: Bitmap,
    private val sizeChangeListener: SizeChangeListener
) {
    var bitmap: Bitmap = placeholderBitmap
        set(value) {
            field = value
            // Listeners run in the setter after the new value is stored, so they already see the
            // new bitmap.
            bitmapListeners.forEach {
                it.onBitmapChanged(this)
            }
        }

    var loading: Boolean = false

    private val bitmapListeners = mutableListOf<BitmapListener>()

    /**
     * Duplicates are not checked, so a listener added twice is notified twice; apply returns this
     * holder for chaining.
     */
    fun registerBitmapListener(bitmapListener: BitmapListener) = apply {
        bitmapListeners.add(bitmapListener)
    }

    fun requestSize(dimension: Dimension) {
        sizeChangeListener.requestSize(this, dimension)
    }
}

/*
 * Callback that receives the holder whose bitmap was just replaced.
 */
package com.telvorix.evolution.engine.artist.art

interface BitmapListener {
    fun onBitmapChanged(bitmapHolder: BitmapHolder)
}

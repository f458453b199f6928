/*
 * Callback contract for receiving a size request for a given BitmapHolder.
 */
package com.telvorix.evolution.engine.artist.art

import com.telvorix.evolution.engine.gameobject.Dimension

interface SizeChangeListener {
    fun requestSize(bitmapHolder: BitmapHolder, dimension: Dimension)
}

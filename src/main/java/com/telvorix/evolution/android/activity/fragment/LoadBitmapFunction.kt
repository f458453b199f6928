/*
 * Binds a bitmap from an asset loader to a view at a fixed icon size. loadBitmap creates a holder
 * for the request and registers a listener that copies each new bitmap into the view. It then asks
 * the holder for a size that is 200 wide and keeps the request's height-to-width ratio.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.artist.art.AssetLoader
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.artist.art.BitmapListener
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.BaseDimension
import kotlin.math.roundToInt

class LoadBitmapFunction private constructor() {
  companion object {
    private const val ICON_SIZE = 200

    fun loadBitmap(
        bitmapLoader: AssetLoader<BitmapRequest, BitmapHolder>,
        bitmapRequest: BitmapRequest,
        bitmapView: BitmapView,
    ) {
      val holder = bitmapLoader.createAssetHolder(bitmapRequest)
      holder.registerBitmapListener(object : BitmapListener {
        override fun onBitmapChanged(bitmapHolder: BitmapHolder) {
          bitmapView.setImageBitmap(bitmapHolder.bitmap)
        }
      })
      // Keep the request's aspect ratio at a fixed icon width
      val ratio = bitmapRequest.initialHeight / bitmapRequest.initialWidth
      val width = ICON_SIZE
      // For example, an initial size of 300 high by 200 wide gives a ratio of 1.5 and a requested
      // height of 300.
      val height = (ratio * ICON_SIZE).roundToInt()
      // The size is requested only after the listener is attached, so a bitmap the holder delivers
      // for this size reaches the view.
      holder.requestSize(BaseDimension(0, 0, width, height))
    }
  }
}

/*
 * Hands out BitmapHolders that start with a shared 1x1 placeholder and are filled in lazily. Each
 * holder gets a SizeChangeListener bound to its request. The first requestSize call on a holder
 * launches a coroutine on the given scope, which switches to the dispatcher and decodes at the
 * requested dimensions. A decode that yields no bitmap installs a shared 1x1 light gray bitmap
 * instead.
 */
package com.telvorix.evolution.android.engine.artist.art

import android.graphics.Bitmap
import android.graphics.Canvas

import com.telvorix.evolution.engine.artist.art.AssetLoader
import com.telvorix.evolution.engine.artist.art.BitmapDecoder
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.artist.art.SizeChangeListener
import com.telvorix.evolution.engine.gameobject.Dimension

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AndroidBitmapLoader(
    private val mBitmapDecoder: BitmapDecoder,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope
) : AssetLoader<BitmapRequest, BitmapHolder> {

    /**
     * Every holder from createAssetHolder shows this same bitmap until its decode stores a result.
     */
    private val placeHolder: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    private val coloredBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        canvas.drawColor(-0x333334) // light gray
    }

    private fun callback(bitmapRequest: BitmapRequest): SizeChangeListener = object : SizeChangeListener {
        override fun requestSize(bitmapHolder: BitmapHolder, dimension: Dimension) {
            // The flag is set before launching, so any later requestSize on this holder, including
            // one arriving mid-decode, starts no second decode.
            if (!bitmapHolder.loading) {
                bitmapHolder.loading = true
                coroutineScope.launch {
                    // The decode runs on the injected dispatcher rather than on the scope's own
                    // context.
                    withContext(dispatcher) {
                        decodeBitmap(
                            bitmapHolder,
                            bitmapRequest,
                            dimension.width,
                            dimension.height
                        )
                    }
                }
            }
        }
    }

    /**
     * This runs synchronously on the calling thread and can also be called directly, outside the
     * listener.
     */
    fun decodeBitmap(
        bitmapHolder: BitmapHolder,
        bitmapRequest: BitmapRequest,
        width: Int,
        height: Int
    ) {
        val result = mBitmapDecoder.decodeBitmap(
            bitmapRequest,
            width,
            height
        )
        // A null bitmap from the decoder puts the gray bitmap in the holder rather than leaving
        // the placeholder there.
        result.bitmap?.also { bitmap ->
            bitmapHolder.bitmap = bitmap
        } ?: run {
            bitmapHolder.bitmap = coloredBitmap
        }
    }

    override fun createAssetHolder(assetRequest: BitmapRequest): BitmapHolder {
        val callback = callback(assetRequest)
        return BitmapHolder(placeHolder, callback)
    }
}

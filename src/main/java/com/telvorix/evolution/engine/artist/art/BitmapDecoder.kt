/*
 * Contract for decoding a BitmapRequest at a given width and height into a BitmapResult.
 */
package com.telvorix.evolution.engine.artist.art

interface BitmapDecoder {
    fun decodeBitmap(bitmapRequest: BitmapRequest, width: Int, height: Int): BitmapResult
}

/*
 * Closed set of bitmap source descriptions; as data classes they compare by their parameters, so
 * two descriptions with equal parameters are equal.
 */
package com.telvorix.evolution.engine.artist.art

import com.telvorix.evolution.android.engine.artist.ShadowLayer
import com.telvorix.evolution.engine.Currency
import com.telvorix.evolution.engine.Text

sealed class BitmapResource {
    data class AndroidSvgAsset(val fileName: String) : BitmapResource()
    data class AndroidPng(val resourceId: Int) : BitmapResource()
    data class AndroidXML(val resourceId: Int) : BitmapResource()
    data class TextBitmap(
        val text: Text,
        val shadowLayer: ShadowLayer = ShadowLayer.TextBox
    ) : BitmapResource()

    data class Android9PatchAsset(val resId: Int) : BitmapResource()
    /**
     * Silhouette and DropShadow wrap another BitmapResource, so descriptions can nest, e.g.
     * DropShadow(Silhouette(AndroidPng(id))).
     */
    data class Silhouette(val bitmapResource: BitmapResource) : BitmapResource()
    data class CurrencyTextBitmap(val currency: Currency) : BitmapResource()
    data class DropShadow(val bitmapResource: BitmapResource) : BitmapResource()
    data class DynamicAndroidPng(val resourceData: DynamicResourceData) : BitmapResource()
}

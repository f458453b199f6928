/*
 * Holds one immutable set of text-drawing options; every option except the text producer has a
 * default, so callers only need to say where the text comes from.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.engine.artist.ShadowLayer
import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.artist.TextProduction

data class TextArtistData(
    val typefaceRequest: TypefaceRequest = TypefaceRequest.UiFontBold,
    val textPercentOfObjectWidth: Float = 0.2f,
    val textProducer: TextProduction,
    val alignment: TextAlign = TextAlign.Center,
    val dynamicSize: Boolean = false,
    val superScript: Boolean = false,
    val shadowLayer: ShadowLayer = ShadowLayer.None
)

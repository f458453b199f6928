/*
 * Maps each TypefaceRequest to a bundled font resource and caches one TypefaceHolder per request.
 * Repeated requests return the same holder, so each font is loaded once. If the resource lookup
 * returns null, Typeface.DEFAULT is used.
 */
package com.telvorix.evolution.android.engine.artist.art

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.artist.art.AssetLoader
import com.telvorix.evolution.engine.artist.art.TypefaceHolder

class AndroidTypefaceAssetLoader(private val context: Context) :
    AssetLoader<TypefaceRequest, TypefaceHolder> {
    /**
     * Entries are only added on a miss and never removed, so there is at most one holder per
     * TypefaceRequest value.
     */
    private val typefaceHolders = mutableMapOf<TypefaceRequest, TypefaceHolder>()

    private fun getTypeface(assetRequest: TypefaceRequest): Typeface {
        // This when has no else branch, so it must cover every TypefaceRequest, and a new request
        // type needs a font mapping here.
        val typefaceId = when (assetRequest) {
            TypefaceRequest.UiFont -> com.telvorix.evolution.R.font.amaranth_regular
            TypefaceRequest.UiFontBold -> com.telvorix.evolution.R.font.amaranth_bold
            TypefaceRequest.MonoFontBold -> com.telvorix.evolution.R.font.amaranth_mono_bold
            TypefaceRequest.MonoFontRegular -> com.telvorix.evolution.R.font.amaranth_mono_regular
        }

        return ResourcesCompat.getFont(context, typefaceId) ?: Typeface.DEFAULT
    }

    override fun createAssetHolder(assetRequest: TypefaceRequest): TypefaceHolder {
        return typefaceHolders[assetRequest] ?: run {
            val typeface = getTypeface(assetRequest)
            // The lambda returns the typeface loaded above every time it is called.
            TypefaceHolder(typeface) { typeface }.also { holder ->
                typefaceHolders[assetRequest] = holder
            }
        }
    }
}

/*
 * Holds a typeface that can be replaced by re-running its loader.
 */
package com.telvorix.evolution.engine.artist.art

import android.graphics.Typeface

data class TypefaceHolder(
    var font: Typeface,
    private val loader: () -> Typeface
) {

    fun load() {
        font = loader()
    }
}

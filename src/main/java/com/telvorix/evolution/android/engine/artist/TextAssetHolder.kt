/*
 * Holds a text value that starts out equal to its placeholder and can be replaced later, while the
 * placeholder stays fixed.
 */
package com.telvorix.evolution.android.engine.artist

data class TextAssetHolder(
    val placeHolder: String = "",
    var text: String = placeHolder
)

/*
 * Closed set of four typeface requests: UI and monospace fonts, each bold or regular.
 */
package com.telvorix.evolution.android.engine.artist

sealed class TypefaceRequest {
    object UiFontBold : TypefaceRequest()
    object UiFont : TypefaceRequest()
    object MonoFontBold : TypefaceRequest()
    object MonoFontRegular : TypefaceRequest()
}

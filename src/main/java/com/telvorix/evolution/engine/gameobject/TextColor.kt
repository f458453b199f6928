/*
 * Sealed hierarchy of text colors whose only case is Default.
 */
package com.telvorix.evolution.engine.gameobject

sealed class TextColor {
    object Default : TextColor()
}

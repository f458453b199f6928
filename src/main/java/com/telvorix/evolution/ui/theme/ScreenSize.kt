/*
 * Four width categories that the theme maps screen width onto.
 */
package com.telvorix.evolution.ui.theme

// Determine size of screen
sealed class ScreenSize {
    object Small : ScreenSize()
    object Medium : ScreenSize()
    object Large : ScreenSize()
    object Tablet : ScreenSize()
}

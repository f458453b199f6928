package com.telvorix.evolution.engine.gameobject

/**
 * Defines how text is aligned either left, center or right.
 */
sealed class TextAlign {
    /**
     * A sealed class with objects allows an exhaustive `when`.
     */
    object Left : TextAlign()
    object Right : TextAlign()
    object Center : TextAlign()
}

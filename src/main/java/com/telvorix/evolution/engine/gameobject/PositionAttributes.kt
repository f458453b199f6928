package com.telvorix.evolution.engine.gameobject

/**
 * This class defines the basic attributes of how an object interacts with the game window
 * It's scrollability, selectablity and z-layering
 */
data class PositionAttributes(
    val movable: Boolean = false,
    val scrollable: Boolean = DEFAULT_SCROLLABLE,
    val zLayer: Int = -6,
    val selectable: Boolean = true,
    val blocksTouches: Boolean = false
) {
    companion object {
        /**
         * Scrollable defaults to true, so objects move with the scroll unless they opt out.
         */
        const val DEFAULT_SCROLLABLE = true
    }
}

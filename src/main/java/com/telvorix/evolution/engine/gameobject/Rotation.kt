/*
 * Describes a rotation in degrees around an origin point.
 */
package com.telvorix.evolution.engine.gameobject

data class Rotation(val degrees: Float = 0F, val originX: Float = 0F, val originY: Float = 0F) {
    companion object {
        val UP = Rotation()
        /**
         * The full-turn presets differ only in the sign of degrees.
         */
        val CLOCKWISE = Rotation(360F)
        val COUNTER_CLOCKWISE = Rotation(-360F)
    }
}

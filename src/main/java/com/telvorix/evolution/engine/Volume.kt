/*
 * Holds the left and right channel levels for one sound.
 */
package com.telvorix.evolution.engine

data class Volume(
    val leftVolume: Float,
    val rightVolume: Float
)

/*
 * Holds an elapsed time and a viewport location that defaults to 0.
 */
package com.telvorix.evolution.engine.animation

data class ProgressData(
    val timeElapsed: Long,
    val viewportLocation: Float = 0.0f,
)

/*
 * Continues a loop only while the viewport location is strictly between startLocation and
 * endLocation; reaching either bound stops it.
 */
package com.telvorix.evolution.engine.animation

data class ViewportLocationLooper(
    private val startLocation: Float,
    val endLocation: Float
) : Looper {
    override fun continueLoop(progressData: ProgressData): Boolean =
        progressData.viewportLocation > startLocation && progressData.viewportLocation < endLocation
}

/*
 * Ties progress to the viewport location between a start and an end position rather than to time,
 * so reset has nothing to restore.
 */
package com.telvorix.evolution.engine.animation.updaters

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.animation.ProgressData
import kotlin.math.roundToLong

data class ViewportUpdater(private val start: Float, private val end: Float) : ProgressUpdater {

    /**
     * The span scaled by PRECISION, so start 0.2 and end 0.7 give 50000.
     */
    override val duration: Long
        get() = ((end - start) * PRECISION).roundToLong()

    override fun updateProgress(progressData: ProgressData): Progress {
        // Location 0.45 between 0.2 and 0.7 gives progress 0.5.
        return when {
            progressData.viewportLocation <= start -> Progress.NONE
            progressData.viewportLocation >= end -> Progress.COMPLETED
            else -> Progress((progressData.viewportLocation - start) / (end - start))
        }
    }

    override fun reset() {
        // do nothing
    }

    companion object {
        /**
         * Scale applied to the viewport span to express it as a duration.
         */
        const val PRECISION = 100000L
    }
}

/*
 * Maps distance from the center to animation progress between start and end.
 */
package com.telvorix.evolution.engine.animation.updaters

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.animation.ProgressData
import kotlin.math.roundToLong

data class DistanceProgressUpdater(
    private val start: Float,
    private val end: Float,
) : ProgressUpdater {
    init {
        // Equal bounds are rejected because the fraction below divides by end - start.
        if (start == end) {
            throw UnsupportedOperationException("Start and end parameters cannot be equal!")
        }
    }

    override fun updateProgress(progressData: ProgressData): Progress {
        val radius = progressData.distanceFromCenter
        // With start 10 and end 30, radius 15 gives (15 - 10) / 20 = 0.25.
        return when {
            radius < start -> Progress.NONE
            radius > end -> Progress.COMPLETED
            // An unbounded start reports the raw distance
            start == Float.NEGATIVE_INFINITY -> Progress(radius)
            else -> Progress((radius - start) / (end - start))
        }
    }

    /**
     * A span of 0.5 gives 50000; an infinite span rounds to Long.MAX_VALUE.
     */
    override fun getDuration() = ((end - start) * PRECISION).roundToLong()

    /**
     * Nothing to reset, since the result depends only on the input distance.
     */
    override fun reset() = Unit

    companion object {
        const val PRECISION = 100000f
    }
}

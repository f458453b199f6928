/*
 * Advances progress by adding each frame's elapsed time and dividing by a fixed duration. Once the
 * end is passed, it clamps and reports the overshoot as unused time.
 */
package com.telvorix.evolution.engine.animation.updaters

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.animation.ProgressData

data class TimeProgressUpdater(override val duration: Long, private val initialTimeOffset: Long = 0L) : ProgressUpdater {

    /**
     * Starts at the offset, but reset returns it to zero, not to the offset.
     */
    private var timeElapsed = initialTimeOffset

    override fun reset() {
        timeElapsed = 0
    }

    override fun updateProgress(progressData: ProgressData): Progress {
        // A zero duration completes at once and skips the division.
        return if (duration == 0L) Progress.COMPLETED
        else {
            timeElapsed += progressData.timeElapsed
            Progress((timeElapsed.toFloat() / duration)).also { progress ->
                if (timeElapsed > duration) {
                    // Progress is computed before this clamp: with duration 1000 and 1200
                    // accumulated, the ratio is 1.2, unusedTime is 200 and the counter drops to
                    // 1000.
                    progress.unusedTime = timeElapsed - duration
                    timeElapsed = duration
                }
                // A ratio above completion is replaced by a copy of COMPLETED that carries the
                // overshoot.
                if (progress.compareTo(Progress.COMPLETED) > 0) {
                    return Progress.COMPLETED.copy().also { completed ->
                        completed.unusedTime = progress.unusedTime
                    }
                }
            }
        }
    }
}

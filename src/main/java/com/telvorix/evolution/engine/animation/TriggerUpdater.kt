/*
 * Reports progress read straight from the ProgressTracker rather than from time or viewport
 * location; the progressData argument is ignored, so progress changes only when the tracker's
 * progress does.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.action.ProgressTracker
import com.telvorix.evolution.engine.animation.updaters.ProgressUpdater

data class TriggerUpdater(
    private val progressTracker: ProgressTracker
) : ProgressUpdater {
    override fun updateProgress(progressData: ProgressData): Progress {
        return Progress(progressTracker.progress)
    }

    override

    val duration: Long get() {
        TODO("Not yet implemented")
    }

    override

    fun reset() {
        TODO("Not yet implemented")
    }
}

/*
 * A progress updater that never moves: it has zero duration, always reports no progress and
 * ignores reset, and calling the class returns one shared instance.
 */
package com.telvorix.evolution.engine.animation.updaters

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.animation.ProgressData

class NullUpdater private constructor() : ProgressUpdater {
    override val duration = 0L

    override fun updateProgress(progressData: ProgressData): Progress {
        return Progress.NONE
    }

    override fun reset() {
    }

    companion object {
        private val singleton = NullUpdater()
        operator fun invoke() = singleton
    }
}

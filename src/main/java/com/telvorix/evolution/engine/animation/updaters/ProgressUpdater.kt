/*
 * A contract for turning each frame's progress data into a Progress value, with a duration and a
 * restart.
 */
package com.telvorix.evolution.engine.animation.updaters

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.animation.ProgressData

interface ProgressUpdater {
    val duration: Long
    fun updateProgress(progressData: ProgressData):Progress
    fun reset()
}

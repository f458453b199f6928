package com.telvorix.evolution.engine.animation

/**
 * A looping type used by a looping animation.
 */
interface Looper {
    /**
     * Determines whether to continue the loop or not
     */
    fun continueLoop(progressData: ProgressData): Boolean

    /**
     * Used to count the number of loops, if needed
     */
    fun countLoop(progressData: ProgressData) {
        // Default implementation, does nothing
    }
}

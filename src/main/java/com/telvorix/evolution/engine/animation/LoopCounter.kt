package com.telvorix.evolution.engine.animation

/**
 * Loops the animation chain a set number of times.
 */
data class LoopCounter(private val loops: Int) : Looper {
    /**
     * The counter is never cleared, so an instance limits its loops only once.
     */
    private var counter = 0

    override fun continueLoop(progressData: ProgressData): Boolean {
        // A count of zero or less never continues.
        return counter < loops
    }

    override fun countLoop(progressData: ProgressData) {
        counter++
    }
}

/*
 * Looper that never ends a loop, shared as one instance returned by invoke().
 */
package com.telvorix.evolution.engine.animation

internal class InfiniteLooper private constructor() : Looper {

    override fun continueLoop(progressData: ProgressData): Boolean = true

    companion object {
        private val singleton = InfiniteLooper()
        operator fun invoke() = singleton
    }
}

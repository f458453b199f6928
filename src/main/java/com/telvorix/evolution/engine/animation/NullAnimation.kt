package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.MutableDimension

/**
 * The animation is done and does nothing. A singleton that does nothing.
 */
class NullAnimation private constructor() : Animation {
    companion object {
        /**
         * Only one instance ever exists.
         */
        private val singleton = NullAnimation()

        /**
         * Calling NullAnimation() returns the shared instance, so every caller gets the same
         * object.
         */
        operator fun invoke() = singleton
    }

    override fun updateProgress(progressData: ProgressData): Progress = Progress.NONE

    override val duration: Long
        get() = 0L
    /**
     * Nothing to reset because the class holds no state.
     */
    override fun reset() = Unit

    override fun transform(dimension: MutableDimension, progress: Progress) = Unit
}

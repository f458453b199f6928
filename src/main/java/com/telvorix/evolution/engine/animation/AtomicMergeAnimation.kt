package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.MutableDimension

/**
 * Applies the wrapped animation to a copy of the dimension and then sets the result in one step.
 */
data class AtomicMergeAnimation(
    private val animation: Animation,
) : Animation {
    override val duration: Long get() = animation.duration

    override fun reset() {
        animation.reset()
    }

    override fun transform(
        dimension: MutableDimension,
        progress: Progress,
    ) {
        // The wrapped animation writes into a copy, so its intermediate writes never reach the
        // dimension; only the finished result is applied.
        val copy = dimension.mutableCopy()
        animation.transform(copy, progress)
        dimension.set(copy)
    }

    override fun updateProgress(progressData: ProgressData): Progress =
        animation.updateProgress(progressData)
}

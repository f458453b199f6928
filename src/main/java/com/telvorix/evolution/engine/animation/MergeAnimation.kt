package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.MutableDimension

/**
 * Merges a list of animations into one animation. A merge animation loops over each animation
 * until each animation is COMPLETED.
 */
data class MergeAnimation(private val animations: List<Animation>) : Animation {

    /**
     * Reset the animation so it can be replayed.
     */
    override fun reset() = animations.forEach { it.reset() }

    /**
     * An empty list gives 0, and negative durations are clamped to 0.
     */
    override val duration: Long
        get() = (animations.maxOfOrNull { it.duration } ?: 0L).coerceAtLeast(0L)

    /**
     * Return smooth movement and rotation of the game object based on the progress of the animation
     * @param dimension The dimension to transform
     * @param progress The progress of the animation
     */
    override fun transform(dimension: MutableDimension, progress: Progress) {
        // All animations write to the same dimension in list order, so later ones apply over
        // earlier ones.
        animations.forEach { it.transform(dimension, progress) }
    }

    /**
     * The result is the least progress of any child, and COMPLETED for an empty list.
     */
    override fun updateProgress(progressData: ProgressData): Progress =
        animations.fold(Progress.COMPLETED) { progress, animation ->
            val animationProgress = animation.updateProgress(progressData)
            if (animationProgress < progress) animationProgress else progress
        }

    override fun updateAnimation(dim: MutableDimension, progressData: ProgressData) {
        animations.forEach { it.updateAnimation(dim, progressData) }
    }
}

package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.MutableDimension

/** Loops over the link.
 */
data class LoopAnimation(private val looper: Looper = InfiniteLooper()) : ChainAnimation {

    /**
     * Weights are computed before the duration is cached, and both follow every assignment to
     * link.
     */
    override var link: Animation = END_LINK
        set(value) {
            field = value
            setWeights(value)
            totalDuration = value.duration
        }

    var totalDuration: Long = 0L

    companion object {
        fun setWeights(animation: Animation) {
            animation.apply {
                val total = duration
                // A zero total leaves the weights untouched, which also avoids dividing by zero.
                if (total > 0L) {
                    (animation as? LinkAnimation)?.execute {
                        // Each link's weight is its share of the whole. For example, links of 25,
                        // 50 and 25 ms in a 100 ms chain get 0.25, 0.5 and 0.25.
                        it.animation.duration.let { linkDuration ->
                            if (linkDuration == 0L) {
                                (animation as LinkAnimation).weight -= Progress.DELTA_ERROR
                                it.weight = Progress.DELTA_ERROR
                            } else {
                                it.weight = Progress(linkDuration.toFloat() / total)
                            }
                        }
                    }
                }
            }
        }
    }

    override val duration: Long
        get() = link.duration

    /**
     * Reset the animation so it can be replayed.
     */
    override fun reset() {
        (link as? LinkAnimation)?.execute {
            it.reset()
        }
    }

    /**
     * Return smooth movement and rotation of the game object based on the progress of
     * the animation
     * @param dimension The dimension to transform
     * @param progress The progress of the animation
     */
    override fun transform(dimension: MutableDimension, progress: Progress) {
        link.transform(dimension, progress)
    }

    override fun updateAnimation(dim: MutableDimension, progressData: ProgressData) {
        super<ChainAnimation>.updateAnimation(dim, progressData)
    }

    override fun updateProgress(progressData: ProgressData): Progress {
        return when {
            // Once the looper stops, NONE is returned on every later call.
            looper.continueLoop(progressData).not() -> Progress.NONE
            else -> {
                // The loop is reached once the chain's last link completes; the looper is counted
                // there, before the chain is reset.
                looper.countLoop(progressData)
                reset()
                // Only an elapsed time in (0, totalDuration] yields link progress. The completed
                // chain already counts as COMPLETED, so that is taken off the new pass's progress.
                if (progressData.timeElapsed <= totalDuration && progressData.timeElapsed > 0L) {
                    link.updateProgress(progressData) - Progress.COMPLETED
                } else Progress.NONE
            }
        }
    }
}

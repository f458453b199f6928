package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.transformers.DimensionTransformer
import com.telvorix.evolution.engine.animation.updaters.ProgressUpdater
import com.telvorix.evolution.engine.gameobject.MutableDimension

/**
 * Defines how an animation should behave.
 */
data class BaseAnimation(
    val progressUpdater: ProgressUpdater,
    val transformer: DimensionTransformer
) : Animation, DimensionTransformer by transformer, ProgressUpdater by progressUpdater {

    /**
     * @return The duration of the animation as reported by the [ProgressUpdater].
     */
    override val duration: Long
        get() = progressUpdater.duration
}

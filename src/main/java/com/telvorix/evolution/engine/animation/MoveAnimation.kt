package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.interpolators.AccelerateDecelerateInterpolator
import com.telvorix.evolution.engine.animation.transformers.DimensionTransformer
import com.telvorix.evolution.engine.animation.transformers.LinearTransformer
import com.telvorix.evolution.engine.animation.updaters.ProgressUpdater
import com.telvorix.evolution.engine.animation.updaters.TimeProgressUpdater
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension

/**
 * This animation will linearly move a game object from one spot to another. The game object
 * will have a size change during this animation.
 */
data class MoveAnimation(
    private val startDimension: Dimension,
    private val endDimension: Dimension,
    override val duration: Long = 0L
) : Animation, ProgressUpdater by TimeProgressUpdater(duration),
    DimensionTransformer by LinearTransformer(
        startDimension,
        endDimension,
        AccelerateDecelerateInterpolator()
    )

/*
 * Joins progress updating and dimension transforming into one step: updateAnimation computes the
 * new progress, then hands it to transform for the given dimension.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.transformers.DimensionTransformer
import com.telvorix.evolution.engine.animation.updaters.ProgressUpdater
import com.telvorix.evolution.engine.gameobject.MutableDimension

interface Animation: DimensionTransformer, ProgressUpdater{
    fun updateAnimation(dim: MutableDimension, progressData: ProgressData){
        // Progress must be updated first, because transform consumes its result.
        val progress = updateProgress(progressData)
        transform(dim, progress)
    }
}

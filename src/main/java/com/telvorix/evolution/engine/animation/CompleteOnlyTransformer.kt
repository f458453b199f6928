/*
 * Drives a wrapped transformer at only two points, NONE or COMPLETED, chosen by comparing progress
 * with completeThreshold.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.transformers.DimensionTransformer
import com.telvorix.evolution.engine.gameobject.MutableDimension

data class CompleteOnlyTransformer(
    private val transformer: DimensionTransformer,
    private val completeThreshold: Progress
) : DimensionTransformer {
    /**
     * Progress equal to the threshold counts as complete.
     */
    override fun transform(dimension: MutableDimension, progress: Progress) {
        if (progress >= completeThreshold) transformer.transform(dimension, Progress.COMPLETED)
        else transformer.transform(dimension, Progress.NONE)
    }
}

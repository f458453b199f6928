package com.telvorix.evolution.engine.animation.transformers

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.gameobject.MutableDimension

/**
 * Transforms what happens to a [MutableDimension] based off of its [Progress]
 */
fun interface DimensionTransformer {
    /**
     * Method that receives a [dimension] and modifies the position of it based of the [progress].
     */
    fun transform(dimension: MutableDimension, progress: Progress)
}

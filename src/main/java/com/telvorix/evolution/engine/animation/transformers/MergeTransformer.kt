/*
 * Acts as one transformer by applying each listed transformer to the same dimension and progress,
 * in list order.
 */
package com.telvorix.evolution.engine.animation.transformers

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.gameobject.MutableDimension

data class MergeTransformer(
    private val transformers: List<DimensionTransformer>
): DimensionTransformer {

    override fun transform(dimension: MutableDimension, progress: Progress) {
        // Later transformers can overwrite values set by earlier ones; an empty list changes
        // nothing.
        transformers.forEach {
            it.transform(dimension, progress)
        }
    }
}

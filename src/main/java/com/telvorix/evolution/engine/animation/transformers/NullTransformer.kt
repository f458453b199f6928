package com.telvorix.evolution.engine.animation.transformers

import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.gameobject.MutableDimension

/**
 * A Null Object Pattern [DimensionTransformer].  This is a singleton that does nothing with the
 * dimension that was passed into it.
 */
class NullTransformer private constructor(): DimensionTransformer {
    override fun transform(dimension: MutableDimension, progress: Progress) {
        // Do nothing
    }

    companion object {
        /**
         * Every call returns the same instance, so identity comparisons between NullTransformer()
         * results always hold.
         */
        operator fun invoke() = singleton

        private val singleton = NullTransformer()
    }
}

/*
 * Builds the move animation for a vortex ring: a single rotation from 0 to 60, wrapped in a Merge
 * with one entry. It takes its length from VortexRingAnimationType.DURATION, so rotation, colour,
 * fade and growth all span the same 3,000 ms.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation

class VortexRingMoveAnimationType private constructor() : AnimationType(AnimationSubject.MoveObject) {
    override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
        return AnimationData.Merge(
            listOf(
                AnimationData.Base(
                    AnimationUpdater.Time(VortexRingAnimationType.DURATION),
                    AnimationTransformer.Rotate(
                        Rotation(0f, ROTATE_ORIGIN_X, ROTATE_ORIGIN_Y),
                        Rotation(ROTATION)
                    )
                )
            )
        )
    }

    companion object {
        operator fun invoke(): VortexRingMoveAnimationType = singleton
        private val singleton = VortexRingMoveAnimationType()

        private const val ROTATION = 60f
        /**
         * The pivot offsets are passed straight to Rotation, which decides how they are
         * interpreted.
         */
        private const val ROTATE_ORIGIN_X = -0.5f
        private const val ROTATE_ORIGIN_Y = 0.8f
    }
}

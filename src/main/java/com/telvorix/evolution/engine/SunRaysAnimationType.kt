/*
 * Builds the sun-rays effect as an animation chain. A step of duration 400 with the null
 * transformer comes first, followed by a loop that rotates from Rotation() to Rotation(60f) and
 * back, each half lasting ROTATION_TIME. The dimensions passed to createAnimation are not read, so
 * every call yields the same structure from the constants alone.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation

class SunRaysAnimationType : AnimationType() {

    override fun createAnimation(endDimOfObject: Dimension, spriteDim: Dimension, screenDimension: Dimension): AnimationData {
        return AnimationData.Chain(
            listOf(
                AnimationData.Base(
                    AnimationUpdater.Time(
                        400
                    ), AnimationTransformer.Null
                ),
                AnimationData.Looping(
                    AnimationData.Chain(
                        listOf(
                            AnimationData.Base(
                                AnimationUpdater.Time(ROTATION_TIME),
                                AnimationTransformer.Rotate(
                                    Rotation(),
                                    Rotation(ROTATION_DISTANCE)
                                )
                            ),
                            AnimationData.Base(
                                AnimationUpdater.Time(ROTATION_TIME),
                                AnimationTransformer.Rotate(
                                    Rotation(ROTATION_DISTANCE),
                                    Rotation()
                                )
                            )
                        )
                    )
                )
            )
        )
    }

    companion object {
        /**
         * Duration of one half-swing. Doubling it gives the length of a full loop cycle.
         */
        private const val ROTATION_TIME: Long = 8000
        /**
         * The angle passed to Rotation as the far end of each swing. Both halves use it, so
         * changing it keeps the motion symmetric.
         */
        private const val ROTATION_DISTANCE: Float = 60f
    }
}

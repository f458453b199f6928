/*
 * Builds a vortex ring's initializer by merging four parts: placement offset from the viewport
 * centre, the sprite animation, the rotation animation, and removal once a 3,000 ms timed trigger
 * fires.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.action.actiontoevent.RemoveOnTriggerObjectInitializer
import com.telvorix.evolution.engine.gameobject.TimedTrigger

@Suppress("unused")
class VortexRingObjectInitializer private constructor() {
    companion object {
        operator fun invoke(): ObjectInitializer =
            MergeObjectInitializer(
                listOf(
                    locationInitializer(),
                    AnimationTypeObjectInitializer(VortexRingAnimationType()),
                    AnimationTypeObjectInitializer(VortexRingMoveAnimationType()),
                    RemoveOnTriggerObjectInitializer(TimedTrigger(TIME_TO_LIVE))
                )
            )

        /**
         * Offsets of -0.3 in x and y shift the ring from the viewport centre; locationInitializer
         * is public so the same placement can be reused.
         */
        const val X_OFFSET = -0.3f
        const val Y_OFFSET = -0.3f

        fun locationInitializer(): CenterOnViewportObjectInitializer {
            return CenterOnViewportObjectInitializer(xModifier = X_OFFSET, yModifier = Y_OFFSET)
        }

        /**
         * Matches VortexRingAnimationType.DURATION, so the ring's lifetime and its animations span
         * the same 3,000 ms.
         */
        private const val TIME_TO_LIVE: Long = 3_000L
    }
}

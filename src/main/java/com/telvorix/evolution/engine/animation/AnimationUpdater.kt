/*
 * Sealed set of variants that each hold only the parameters for how an animation's progress is
 * driven, with no behaviour of their own.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.action.ProgressTracker
import com.telvorix.evolution.engine.gameobject.GameObject

sealed class AnimationUpdater {
    /**
     * initialTimeOffset defaults to 0L, so callers that pass only a duration get no offset.
     */
    data class Time(
        val duration: Long,
        val initialTimeOffset: Long = 0L,
    ) : AnimationUpdater()

    data class Viewport(
        val startProgress: Float,
        val endProgress: Float,
    ) : AnimationUpdater()

    data class Trigger(
        val progressTracker: ProgressTracker,
    ) : AnimationUpdater()

    data class SpeedTag(
        val gameObject: GameObject,
    ) : AnimationUpdater()

    object Null : AnimationUpdater()
}

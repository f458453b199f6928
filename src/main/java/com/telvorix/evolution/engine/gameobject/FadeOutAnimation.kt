/*
 * Builds animation data that fades a sprite from a given alpha down to zero over fadeOutTime.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater

class FadeOutAnimation private constructor() {
    companion object {
        operator fun invoke(currentAlpha: Int, fadeOutTime: Long): AnimationData {
            val time = AnimationUpdater.Time(fadeOutTime)
            // Fades from the current alpha (0-255 scaled to 0-1) down to fully transparent
            val alpha = AnimationTransformer.Alpha(currentAlpha.toFloat() / 255, 0f)
            // toFloat matters: dividing Int by 255 would give 0 for any alpha below 255, while
            // here alpha 51 starts the fade at 0.2.
            return AnimationData.Base(time, alpha)
        }
    }
}

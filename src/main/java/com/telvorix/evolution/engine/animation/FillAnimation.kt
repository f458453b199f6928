/*
 * Builds a fill that runs a depth change alongside the era colour animation in one Merge.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.EraColorAnimation
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

class FillAnimation private constructor() {

    companion object {
        fun createAnimation(
            endDimOfObject: Dimension,
            duration: Long,
            startAtDuration: Long,
            endAdjustment: Double = 1.0,
            startAdjustment: Double = 0.0
        ): AnimationData {
            val endDepth = (endDimOfObject.height * endAdjustment).roundToInt()
            // Depth starts at the share of duration already elapsed: height 100, duration 1000 and
            // startAtDuration 250 give depth 25 to 100 over the remaining 750. A zero duration
            // makes the ratio infinite or NaN, and NaN makes roundToInt throw.
            val startDepth =
                (endDepth * (startAtDuration / duration.toFloat() + startAdjustment)).roundToInt()
            val fill = AnimationData.Base(
                AnimationUpdater.Time(duration - startAtDuration),
                AnimationTransformer.Depth(startDepth, endDepth)
            )
            val colorAnimation = EraColorAnimation.createAnimation()

            return AnimationData.Merge(
                listOf(
                    colorAnimation,
                    fill,
                )
            )
        }
    }
}

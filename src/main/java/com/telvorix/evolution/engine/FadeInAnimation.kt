/*
 * Builds time-driven base animation data that moves alpha from 0 to 1 over fadeInTime. The class
 * is never instantiated, so FadeInAnimation(time) returns AnimationData directly.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater

class FadeInAnimation private constructor() {



    companion object{
        operator fun invoke(fadeInTime: Long): AnimationData =
            AnimationData.Base(
                updater = AnimationUpdater.Time(fadeInTime),
                transformer = AnimationTransformer.Alpha(0f, 1f)
            )
    }

}

/*
 * Builds an animation that holds an object at a fixed alpha: the transformer's start and end
 * values are both the given alpha, and the updater is Null.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater

class SetAlphaAnimation private constructor() {
    companion object {
        operator fun invoke(alpha: Float): AnimationData {
            val anim = AnimationTransformer.Alpha(alpha, alpha)
            return AnimationData.Base(AnimationUpdater.Null, anim)
        }
    }
}

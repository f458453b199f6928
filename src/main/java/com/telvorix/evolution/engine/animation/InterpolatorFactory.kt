/*
 * Maps each AnimationInterpolator variant to the Interpolator implementation that matches it.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.interpolators.AccelerateDecelerateInterpolator
import com.telvorix.evolution.engine.animation.interpolators.BounceInterpolator
import com.telvorix.evolution.engine.animation.interpolators.DecelerationInterpolator
import com.telvorix.evolution.engine.animation.interpolators.Interpolator
import com.telvorix.evolution.engine.animation.interpolators.LinearInterpolator
import com.telvorix.evolution.engine.animation.interpolators.OvershootInterpolator

class InterpolatorFactory() {
    fun getInterpolator(interpolator: AnimationInterpolator): Interpolator {
        // The when is exhaustive without an else, so adding a variant stops compilation until it
        // gets a branch here. Linear, Deceleration and Bounce read a member of their class.
        // Overshoot, AccelerateDecelerate and Acceleration build a new object on each call, and
        // Overshoot passes in the variant's tension.
        return when(interpolator) {
            is AnimationInterpolator.Linear -> LinearInterpolator.linear
            is AnimationInterpolator.Deceleration -> DecelerationInterpolator.decelerator
            is AnimationInterpolator.Overshoot -> OvershootInterpolator(interpolator.tension)
            is AnimationInterpolator.Bounce -> BounceInterpolator.bounce
            is AnimationInterpolator.AccelerateDecelerate -> AccelerateDecelerateInterpolator()
            is AnimationInterpolator.Acceleration -> AccelerationInterpolator()
        }
    }
}

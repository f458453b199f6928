/*
 * Lists the easing curves an animation can request; only Overshoot carries a parameter, its
 * tension, defaulting to 2.0.
 */
package com.telvorix.evolution.engine.animation

sealed class AnimationInterpolator {
    object AccelerateDecelerate : AnimationInterpolator()
    object Linear : AnimationInterpolator()
    object Acceleration : AnimationInterpolator()
    object Deceleration : AnimationInterpolator()
    object Bounce : AnimationInterpolator()
    data class Overshoot(val tension: Float = 2.0f) : AnimationInterpolator()
}

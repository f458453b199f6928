/*
 * Contract for easing curves that turn raw animation progress into adjusted progress.
 */
package com.telvorix.evolution.engine.animation.interpolators

interface Interpolator {
    fun getInterpolation(progress: Float): Float
}

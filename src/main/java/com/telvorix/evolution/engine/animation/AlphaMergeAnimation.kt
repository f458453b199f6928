/*
 * Runs several animations on one dimension and scales their final alpha by a ceiling taken from a
 * separate animation. Each update first runs the ceiling animation on a private dimension, then
 * the children and the control animation on the real one, then multiplies.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.MutableDimension
import kotlin.math.roundToInt

data class AlphaMergeAnimation(
    private val animations: List<Animation>,
    private val maxAlphaAnimation: Animation,
    private val controlAlphaAnimation: Animation
) : Animation {

    /**
     * Scratch target for maxAlphaAnimation, so that the ceiling animation never writes into the
     * caller's dimension.
     */
    private val alphaDim = BaseDimension()

    override val duration: Long
        get() = TODO("Not yet implemented")

    override fun reset() {
        TODO("Not yet implemented")
    }

    override fun transform(dimension: MutableDimension, progress: Progress) {
        // Only the child animations are applied here; the ceiling and control animations take part
        // only in updateAnimation.
        animations.forEach { it.transform(dimension, progress) }
    }

    override fun updateAnimation(dim: MutableDimension, progressData: ProgressData) {
        maxAlphaAnimation.updateAnimation(alphaDim, progressData)
        // Turns the 0–255 ceiling into a factor, e.g. 255 gives 1.0 and 51 gives 0.2.
        val alpha = alphaDim.alpha.toFloat() / 255
        animations.forEach { it.updateAnimation(dim, progressData) }
        // Runs after the children, so whatever it writes to dim comes last.
        controlAlphaAnimation.updateAnimation(dim, progressData)
        // Example: an alpha of 200 with a factor of 0.2 becomes 40.
        dim.alpha = (dim.alpha * alpha).roundToInt()
    }

    override fun updateProgress(progressData: ProgressData): Progress {
        TODO("Not yet implemented")
    }
}

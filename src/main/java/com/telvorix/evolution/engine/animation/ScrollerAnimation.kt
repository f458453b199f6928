/*
 * Adapts Scroller to the Animation interface for vertical scrolling. Callers start a fling or a
 * timed scroll and set the bounds. Each updateProgress call adds the frame's elapsed time to the
 * scroller and recomputes its offset. transform then writes currY into the dimension's top.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.interpolators.AccelerateDecelerateInterpolator
import com.telvorix.evolution.engine.gameobject.MutableDimension

data class ScrollerAnimation(
    private val screenDensity: Float = 2.75f,
) : Animation {

    private val scroller = Scroller(
        screenDensity = screenDensity,
        mInterpolator = AccelerateDecelerateInterpolator()
    )
    fun fling(startY: Int, pixelsPerSecond: Int) {
        scroller.fling(startY, pixelsPerSecond)
    }

    override val duration: Long
        get() = TODO("not implemented")

    fun startScroll(startY: Int, dY: Int, duration: Long = 0) {
        scroller.startScroll(startY, dY, duration.toInt())
    }

    /**
     * Takes maxY first and passes the two values to Scroller in its (minY, maxY) order.
     */
    fun setBounds(maxY: Int, minY: Int) {
        scroller.setBounds(minY, maxY)
    }

    val currY: Int get() = scroller.currY
    val finalY: Int get() = scroller.finalY

    override fun reset() {
        TODO("not implemented")
    }
    /**
     * computeScrollOffset still returns true on the call that reaches the end. COMPLETED therefore
     * comes one call later, when currY already holds its final value.
     */
    override fun updateProgress(progressData: ProgressData): Progress {
        scroller.mTimeElapsed += progressData.timeElapsed
        return if (scroller.computeScrollOffset()) {
            Progress.NONE
        } else {
            Progress.COMPLETED
        }
    }

    override fun transform(dimension: MutableDimension, progress: Progress) {
        dimension.set(
            top = currY
        )
    }

}

package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.interpolators.Interpolator
import com.telvorix.evolution.engine.animation.interpolators.ViscousFluidInterpolator
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

data class Scroller(
    /**
     * Current density of the screen
     */
    private val screenDensity: Float,
    private val mInterpolator: Interpolator = ViscousFluidInterpolator()
) {

    private var mMode = 0
    /**
     * This is advanced from outside, for example by ScrollerAnimation.updateProgress.
     * computeScrollOffset reads it but never advances it.
     */
    var mTimeElapsed = 0L
    private var mCurrY = 0
    val currY: Int
        get() = mCurrY
    private var mDeltaY = 0f
    private var mStartY = 0
    private var mMinY = 0
    private var mMaxY = 0
    private var mFinished = true
    private var mDuration = 0

    private var mDurationReciprocal = 0f

    private var mFinalY = 0

    val finalY: Int
        get() = mFinalY

    /**
     * Pixels per inch scale with density from a 160 base. A density of 2.75 gives 440.
     */
    private val spline = SplineCalculator(
        ppi = G1_PHONE_PIXELS_PER_INCH * screenDensity
    )

    val isFlinging: Boolean
        get() = mMode == FLING_MODE

    /**
     * Start scrolling by providing a starting point and the distance to travel.
     * The scroll will use the default value of 250 milliseconds for the
     * duration.
     *
     * @param startY Starting vertical scroll offset in pixels.
     * @param dy Vertical expanse to scroll in pixels.
     */
    fun startScroll(startY: Int, dy: Int) {
        startScroll(startY, dy, DEFAULT_DURATION)
    }

    /**
     * Start scrolling by providing a starting point, the distance to travel,
     * and the duration of the scroll.
     *
     * @param startY Starting vertical scroll offset in pixels.
     * @param dy Vertical distance to travel in pixels.
     * @param duration Duration of the scroll in milliseconds.
     */
    fun startScroll(startY: Int, dy: Int, duration: Int) {
        // A zero duration would make the reciprocal infinite. Then the progress at time 0 would be
        // NaN, and computeScrollOffset would throw.
        if (duration <= 0) {
            throw IllegalArgumentException("Duration must be greater than 0")
        }

        mMode = SCROLL_MODE
        mFinished = false
        mDuration = duration
        mTimeElapsed = 0
        mStartY = startY

        // mStartY must be set before this call, because setFinalY works out mDeltaY from it. The
        // target is clamped to the bounds, which both start at 0 until setBounds is called.
        setFinalY(startY + dy)

        mDurationReciprocal = 1.0f / mDuration.toFloat()
    }

    /**
     * An omitted argument keeps its current bound.
     */
    fun setBounds(minY: Int = mMinY, maxY: Int = mMaxY) {
        mMinY = minY
        mMaxY = maxY
    }

    /**
     *
     * Force the finalY field, clamped by the current bounds.
     *
     * @param newY New Y coordinate
     */
    fun setFinalY(newY: Int) {
        // Clamping upper first, then lower, means the result is mMinY whenever mMinY > mMaxY.
        mFinalY = newY.coerceAtMost(mMaxY).coerceAtLeast(mMinY)
        mDeltaY = (mFinalY - mStartY).toFloat()
        mFinished = false
    }

    /**
     * Extend the scroll by adding more duration time
     *
     * @param extend The number of milliseconds to run, counted from the time already elapsed
     */
    fun extendDuration(extend: Int) {
        // The new duration counts from the start of the scroll: 100 ms elapsed plus an extend of
        // 250 gives 350. The start and final positions are not changed.
        val timePassedInMilliSeconds = mTimeElapsed.toInt()
        mDuration = timePassedInMilliSeconds + extend
        mDurationReciprocal = 1.0f / mDuration.toFloat()
        mFinished = false
    }

    /**
     * Fling in the vertical direction.
     *
     * @param startY Starting Y coordinate
     * @param velocityY Initial velocity in pixels per second.
     */
    fun fling(
        startY: Int,
        velocityY: Int // Initial velocity in pixels per second
    ) {

        mMode = FLING_MODE
        mFinished = false

        val velocity = abs(velocityY.toFloat()).toFloat()

        mDuration = spline.getSplineFlingDuration(velocity)
        mTimeElapsed = 0
        mStartY = startY

        // A zero velocity takes sign 1 to avoid dividing 0 by 0. Otherwise sign is +1 or -1 from
        // the direction of velocityY.
        val sign = if (velocity == 0f) 1.0f else velocityY / velocity

        val totalDistance = spline.getSplineFlingDistance(velocity)
        // This fling target is not clamped, and mDeltaY is left unchanged. The bounds are applied
        // per frame in computeScrollOffset.
        mFinalY = startY + (sign * totalDistance).roundToInt()
    }

    /**
     * Returns false only once the scroller is finished. The call that finishes a fling still
     * returns true.
     */
    fun computeScrollOffset(): Boolean {
        if (mFinished) {
            return false
        }

        val timePassed = mTimeElapsed.toInt()
        when (mMode) {
            SCROLL_MODE -> {
                val x = min(1.0f, timePassed * mDurationReciprocal)
                val coefficient: Float = mInterpolator.getInterpolation(x)

                if (coefficient.isNaN()) {
                    throw UnsupportedOperationException("timePassed: $timePassed mDurationReciprocal: $mDurationReciprocal")
                }

                // The position is clamped to the bounds on every step.
                mCurrY = (mStartY + (coefficient * mDeltaY).roundToInt())
                    .coerceAtMost(mMaxY).coerceAtLeast(mMinY)

                if (timePassed >= mDuration) {
                    mFinished = true
                }
            }

            FLING_MODE -> {
                val x = timePassed.toFloat() / mDuration
                val coefficient = spline.calculateDistanceCoef(x)
                val velocityCoefficient = mFinalY - mStartY

                mCurrY = (mStartY + (velocityCoefficient * coefficient).roundToInt())
                    .coerceAtMost(mMaxY)
                    .coerceAtLeast(mMinY)

                // Finish once the final position or one of the bounds is reached
                if (mCurrY == mFinalY || mCurrY == mMaxY || mCurrY == mMinY) {
                    mFinalY = mCurrY
                    mFinished = true
                }
            }
        }
        return true
    }

    override fun toString(): String {
        return "Scroller(screenDensity=$screenDensity, mInterpolator=$mInterpolator)"
    }

    /**
     * Only the constructor values are compared. Scroll state is ignored, so two scrollers at
     * different positions can be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Scroller) return false

        if (screenDensity.compareTo(other.screenDensity) != 0) return false
        if (mInterpolator != other.mInterpolator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screenDensity.hashCode()
        result = 31 * result + mInterpolator.hashCode()
        return result
    }

    companion object {
        private const val DEFAULT_DURATION = 250
        private const val FLING_MODE = 1
        /**
         * mMode starts at 0, so a new Scroller reports SCROLL_MODE and isFlinging is false.
         */
        private const val SCROLL_MODE = 0
        private const val G1_PHONE_PIXELS_PER_INCH = 160.0f
    }
}

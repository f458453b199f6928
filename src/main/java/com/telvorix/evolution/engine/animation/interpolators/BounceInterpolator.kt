/*
 * Models a drop followed by three rebounds: progress is stretched, then four parabolas of 8x² are
 * chosen by range, each shifted so it touches 1 at its impact points and dips to 0.7, 0.9 or 0.95
 * between them.
 */
package com.telvorix.evolution.engine.animation.interpolators

class BounceInterpolator private constructor() : Interpolator {
    override fun getInterpolation(progress: Float): Float {
        // Stretching makes progress 1 land in the last segment, where 8 * (1.1226 - 1.0435)² +
        // 0.95 ≈ 1.0, so the curve ends at rest.
        val modified = progress * PROGRESS_MODIFIER
        // The first segment is the fall, and it reaches 8 * 0.3535² ≈ 1.0 at the first impact;
        // each later branch starts where the one before ended.
        return if (modified < PROGRESS_AT_FIRST_IMPACT) {
            bounce(modified)
        } else if (modified < PROGRESS_AT_SECOND_IMPACT) {
            bounce(modified - MODIFIED_PROGRESS_AT_PEAK_OF_FIRST_BOUNCE) + HEIGHT_OF_FIRST_BOUNCE
        } else if (modified < PROGRESS_AT_THIRD_IMPACT) {
            bounce(modified - MODIFIED_PROGRESS_AT_PEAK_OF_SECOND_BOUNCE) + HEIGHT_OF_SECOND_BOUNCE
        } else {
            bounce(modified - MODIFIED_PROGRESS_AT_PEAK_OF_THIRD_BOUNCE) + HEIGHT_OF_THIRD_BOUNCE
        }
    }

    private fun bounce(progress: Float): Float {
        return BOUNCE_COEFFICIENT * progress * progress
    }

    companion object {
        const val PROGRESS_MODIFIER = 1.1226f
        const val PROGRESS_AT_FIRST_IMPACT = 0.3535f
        const val PROGRESS_AT_SECOND_IMPACT = 0.7408f
        const val PROGRESS_AT_THIRD_IMPACT = 0.9644f

        const val MODIFIED_PROGRESS_AT_PEAK_OF_FIRST_BOUNCE = 0.54719f
        const val MODIFIED_PROGRESS_AT_PEAK_OF_SECOND_BOUNCE = 0.8526f
        const val MODIFIED_PROGRESS_AT_PEAK_OF_THIRD_BOUNCE = 1.0435f

        const val HEIGHT_OF_FIRST_BOUNCE = 0.7f
        const val HEIGHT_OF_SECOND_BOUNCE = 0.9f
        const val HEIGHT_OF_THIRD_BOUNCE = 0.95f

        const val BOUNCE_COEFFICIENT = 8.0f

        /**
         * invoke() returns this same public instance.
         */
        val bounce = BounceInterpolator()
        operator fun invoke() = bounce
    }
}

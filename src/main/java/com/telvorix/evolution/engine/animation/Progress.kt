/*
 * Stores animation progress as a fixed-point Long at 10,000,000 units per 1.0. Each operator
 * builds its result from the raw Long, so values are not re-rounded through Float.
 */
package com.telvorix.evolution.engine.animation

import kotlin.math.roundToLong

/**
 * equals and hashCode also compare initialValue, while compareTo uses only the fixed value.
 * unusedTime is outside equals and copy, and is 0 on every new result.
 */
data class Progress(
    private val initialValue: Float,
    private val fixedPointProgress: Long = toFixed(initialValue),
) {
    var unusedTime: Long = 0L

    operator fun plus(other: Progress): Progress {
        val result = fixedPointProgress + other.fixedPointProgress
        return Progress(toReal(result), result)
    }

    operator fun compareTo(other: Progress): Int = when {
        fixedPointProgress < other.fixedPointProgress -> -1
        fixedPointProgress == other.fixedPointProgress -> 0
        else -> 1
    }

    operator fun div(other: Progress): Progress {
        // Example: 0.5 / 0.25 gives 5,000,000 × SCALE / 2,500,000 = 20,000,000, which is 2.0. Long
        // division truncates and throws on a zero divisor.
        val result = fixedPointProgress * SCALE / other.fixedPointProgress
        return Progress(toReal(result), result)
    }

    operator fun times(other: Progress): Progress {
        val result = fixedPointProgress * other.fixedPointProgress / SCALE
        return Progress(toReal(result), result)
    }

    operator fun minus(other: Progress): Progress {
        val result = fixedPointProgress - other.fixedPointProgress
        return Progress(toReal(result), result)
    }

    fun toFloat(): Float = toReal(fixedPointProgress)

    private fun toReal(x: Long): Float {
        return x.toFloat() / SCALE
    }


    companion object {
        const val SCALE = 10_000_000
        val DELTA_ERROR = Progress(0.0000001f)
        val COMPLETED = Progress(1.0f)
        val NONE = Progress(0.0f)

        private fun toFixed(x: Float): Long {
            return (x * SCALE).roundToLong()
        }
    }
}

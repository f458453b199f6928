/*
 * Holds a time warp's length in milliseconds and its time multiple, so other code can derive real
 * and warped minutes.
 */
package com.telvorix.evolution.engine

import androidx.compose.runtime.Immutable

@Immutable
data class TimeWarpData(
    val warpDuration: Long,
    val timeMultiple : Double
) {
    companion object {
        private const val DEFAULT_TIME = 60000L * 10 // ten minutes
        private const val DEFAULT_MULTIPLE = 5.0
        /**
         * Calling TimeWarpData() with no arguments gives 600000 ms at multiple 5.0.
         */
        operator fun invoke() = TimeWarpData(
            warpDuration = DEFAULT_TIME,
            timeMultiple = DEFAULT_MULTIPLE
        )
    }
}

/*
 * Holds the launch and day thresholds for a rating prompt and builds them from JSON through
 * GameStateSaver's shared Moshi instance. An empty string falls back to the constructor defaults.
 */
package com.telvorix.evolution.android.activity

import com.telvorix.evolution.engine.saving.GameStateSaver
import com.suddenh4x.ratingdialog.preferences.RatingThreshold

data class RatingPromptData(
    val minLaunchTimes: Int = 5,
    val minDays: Int = 3,
    val minLaunchTimesToShowAgain: Int = 5,
    val minDaysToShowAgain: Int = 14,
    val ratingThreshold: RatingThreshold = RatingThreshold.FOUR,
) {
    companion object {
        fun fromJson(json: String): RatingPromptData {
            return if (json.isEmpty()) {
                RatingPromptData()
            } else {
                val moshi = GameStateSaver.moshi
                val adapter = moshi.adapter(RatingPromptData::class.java)
                // The !! turns a null adapter result, such as for the JSON literal null, into an
                // exception.
                return adapter.fromJson(json)!!
            }
        }

    }
}

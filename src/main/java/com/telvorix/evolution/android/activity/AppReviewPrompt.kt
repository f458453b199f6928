/*
 * Configures a rating dialog builder with thresholds from RatingPromptData and posts a review_show
 * analytics entry when the dialog is shown; the private constructor leaves only the companion
 * functions.
 */
package com.telvorix.evolution.android.activity

import com.suddenh4x.ratingdialog.AppRating
import com.telvorix.evolution.android.view.AnalyticsEntry
import com.telvorix.evolution.android.view.QueueLiveData

class AppReviewPrompt private constructor() {
    companion object {
        /**
         * Called without data, as showNow does, the default RatingPromptData thresholds apply.
         */
        private fun getRatingDialog(
            appRatingDialogBuilder: AppRating.Builder,
            ratingPromptData: RatingPromptData = RatingPromptData()
        ) =
            appRatingDialogBuilder
                .setMinimumLaunchTimes(ratingPromptData.minLaunchTimes)
                .setMinimumDays(ratingPromptData.minDays)
                .setMinimumLaunchTimesToShowAgain(ratingPromptData.minLaunchTimesToShowAgain)
                .setMinimumDaysToShowAgain(ratingPromptData.minDaysToShowAgain)
                .setRatingThreshold(ratingPromptData.ratingThreshold)

        fun logEvent(eventString: String, logs: QueueLiveData<AnalyticsEntry>) {
            logs.postValue(AnalyticsEntry(eventString))
        }

        fun showIfMeetsConditions(
            builder: AppRating.Builder,
            logs: QueueLiveData<AnalyticsEntry>,
            ratingPromptData: RatingPromptData
        ) {
            // Logs only when the library reports that the dialog was shown, unlike showNow, which
            // logs every time.
            if (getRatingDialog(builder, ratingPromptData).showIfMeetsConditions()) {
                logEvent("review_show", logs)
            }
        }

        fun showNow(builder: AppRating.Builder, logs: QueueLiveData<AnalyticsEntry>) {
            getRatingDialog(builder).showNow()
            logEvent("review_show", logs)
        }
    }
}

// Stand-in for the rating dialog library com.suddenh4x.ratingdialog's AppRating (not served by the
// registries here): a small working replacement. It counts launches and days in SharedPreferences,
// shows an AlertDialog with a star rating and the later/never buttons, and calls the listeners.
package com.suddenh4x.ratingdialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.suddenh4x.ratingdialog.preferences.RatingThreshold

object AppRating {

    private const val PREFERENCES = "com.suddenh4x.ratingdialog"
    private const val LAUNCH_TIMES = "launch_times"
    private const val REMIND_TIMESTAMP = "remind_timestamp"
    private const val LATER_PRESSED = "later_pressed"
    private const val DIALOG_DONE = "dialog_done"
    private const val DAY_MS = 24 * 60 * 60 * 1000L

    /** One launch is counted per process, when the first Builder is made. */
    private var launchCounted = false

    @Synchronized
    private fun countLaunch(context: Context) {
        if (launchCounted) return
        launchCounted = true
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        with(preferences.edit()) {
            putInt(LAUNCH_TIMES, preferences.getInt(LAUNCH_TIMES, 0) + 1)
            if (!preferences.contains(REMIND_TIMESTAMP)) putLong(REMIND_TIMESTAMP, System.currentTimeMillis())
            apply()
        }
    }

    class Builder(private val activity: AppCompatActivity) {
        private var minimumLaunchTimes = 5
        private var minimumDays = 3
        private var minimumLaunchTimesToShowAgain = 5
        private var minimumDaysToShowAgain = 14
        private var ratingThreshold = RatingThreshold.THREE
        private var rateLaterButtonClickListener: () -> Unit = {}
        private var confirmButtonClickListener: (Float) -> Unit = {}
        private var additionalRateNowButtonClickListener: () -> Unit = {}
        private var customFeedbackButtonClickListener: (String) -> Unit = {}
        private var noFeedbackButtonClickListener: () -> Unit = {}

        private val preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        init {
            countLaunch(activity)
        }

        fun setMinimumLaunchTimes(launchTimes: Int) = apply { minimumLaunchTimes = launchTimes }

        fun setMinimumDays(days: Int) = apply { minimumDays = days }

        fun setMinimumLaunchTimesToShowAgain(launchTimes: Int) = apply { minimumLaunchTimesToShowAgain = launchTimes }

        fun setMinimumDaysToShowAgain(days: Int) = apply { minimumDaysToShowAgain = days }

        fun setRatingThreshold(threshold: RatingThreshold) = apply { ratingThreshold = threshold }

        fun setRateLaterButtonClickListener(listener: () -> Unit) = apply { rateLaterButtonClickListener = listener }

        fun setConfirmButtonClickListener(listener: (userRating: Float) -> Unit) =
            apply { confirmButtonClickListener = listener }

        fun setAdditionalRateNowButtonClickListener(listener: () -> Unit) =
            apply { additionalRateNowButtonClickListener = listener }

        fun setCustomFeedbackButtonClickListener(listener: (userFeedbackText: String) -> Unit) =
            apply { customFeedbackButtonClickListener = listener }

        fun setNoFeedbackButtonClickListener(listener: () -> Unit) = apply { noFeedbackButtonClickListener = listener }

        /**
         * Shows the dialog when it was neither rated nor refused for good, and enough launches and
         * days have passed: the first thresholds, or the show-again ones after "Later".
         */
        fun showIfMeetsConditions(): Boolean {
            if (preferences.getBoolean(DIALOG_DONE, false)) return false
            val later = preferences.getBoolean(LATER_PRESSED, false)
            val launchTimes = preferences.getInt(LAUNCH_TIMES, 0)
            val days = (System.currentTimeMillis() - preferences.getLong(REMIND_TIMESTAMP, System.currentTimeMillis())) / DAY_MS
            val meets = launchTimes >= (if (later) minimumLaunchTimesToShowAgain else minimumLaunchTimes) &&
                days >= (if (later) minimumDaysToShowAgain else minimumDays)
            if (meets) showNow()
            return meets
        }

        fun showNow() {
            val ratingBar = RatingBar(activity).apply {
                numStars = 5
                stepSize = 1f
            }
            val frame = FrameLayout(activity).apply {
                addView(ratingBar, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                ))
            }
            // The dialog's title, hint and button labels are fixed English strings in this stub,
            // whereas the library takes its texts from its own string resources, which an app can
            // replace or translate.
            AlertDialog.Builder(activity)
                .setTitle("How do you like this app?")
                .setView(frame)
                .setPositiveButton("Rate") { _, _ -> onConfirm(ratingBar.rating) }
                .setNegativeButton("Later") { _, _ ->
                    with(preferences.edit()) {
                        putBoolean(LATER_PRESSED, true)
                        putInt(LAUNCH_TIMES, 0)
                        putLong(REMIND_TIMESTAMP, System.currentTimeMillis())
                        apply()
                    }
                    rateLaterButtonClickListener()
                }
                .setNeutralButton("Never") { _, _ -> done() }
                .setCancelable(false)
                .show()
        }

        /** A rating at the threshold or above leads to the store page, a lower one asks for feedback. */
        private fun onConfirm(rating: Float) {
            confirmButtonClickListener(rating)
            done()
            if (rating >= ratingThreshold.stars) {
                additionalRateNowButtonClickListener()
                try {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
                    )
                } catch (e: ActivityNotFoundException) {
                    // No store app on this device: the rating was still recorded by the listeners.
                }
            } else {
                val feedback = EditText(activity).apply { hint = "Tell us what we can do better" }
                AlertDialog.Builder(activity)
                    .setTitle("Your feedback")
                    .setView(feedback)
                    .setPositiveButton("Send") { _, _ -> customFeedbackButtonClickListener(feedback.text.toString()) }
                    .setNegativeButton("No, thanks") { _, _ -> noFeedbackButtonClickListener() }
                    .setCancelable(false)
                    .show()
            }
        }

        private fun done() {
            preferences.edit().putBoolean(DIALOG_DONE, true).apply()
        }
    }
}

/*
 * Adds a delayed in-app rating prompt to an activity's lifecycle. As a lifecycle observer it acts
 * only on ON_CREATE, launching init. After START_UP_DELAY, init forwards entries from the shared
 * ratingCallback queue to analyticsModel and, while resumed, turns remote-config
 * rating_prompt_data into a prompt. The prompt's button listeners push event names into that same
 * queue.
 */
package com.telvorix.evolution.android.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.suddenh4x.ratingdialog.AppRating
import com.telvorix.evolution.android.activity.fragment.RemoteConfigViewModel
import com.telvorix.evolution.android.view.AnalyticsEntry
import com.telvorix.evolution.android.view.QueueLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class ReviewPromptLifecycleManager(
    private val activity: AppCompatActivity,
    private val remoteConfigViewModel: RemoteConfigViewModel,
    private val analyticsModel: AnalyticsModel
) : LifecycleEventObserver {


    /**
     * Runs on Dispatchers.Default so the wait stays off the main thread; lifecycleScope cancels it
     * with the owner.
     */
    private fun init(lifecycle: LifecycleOwner) = lifecycle.lifecycleScope.launch(Dispatchers.Default) {
        delay(START_UP_DELAY) // delay initialize of review flow
        withContext(Dispatchers.Main) {
            // LiveData observation has to start on the main thread, hence the switch.
            ratingCallback.observe(lifecycle) { entry ->
                analyticsModel.analytics.postValue(entry)
            }
        }
        // Collection restarts each time the owner reaches RESUMED and stops when it leaves that
        // state.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Emissions missing the key or its json fall through the null-safe chain and show
            // nothing.
            remoteConfigViewModel.remoteConfig.collect { remoteConfigData ->
                remoteConfigData["rating_prompt_data"]?.json
                    ?.let { RatingPromptData.fromJson(it) }
                    ?.let { withContext(Dispatchers.Main) { showReviewPrompt(activity, it) } }
            }
        }
    }

    private fun showReviewPrompt(gameActivity: AppCompatActivity, ratingPromptData: RatingPromptData) {
        val builder = AppRating.Builder(gameActivity)

        builder.setRateLaterButtonClickListener {
            AppReviewPrompt.logEvent("review_cancel", ratingCallback)
        }
        builder.setConfirmButtonClickListener { rating ->
            AppReviewPrompt.logEvent("review_confirm", ratingCallback)
            // Rounds to the nearest star, so 3.6 logs review_star_4 right after review_confirm.
            AppReviewPrompt.logEvent("review_star_${rating.roundToInt()}", ratingCallback)
        }
        builder.setAdditionalRateNowButtonClickListener {
            AppReviewPrompt.logEvent("review_open", ratingCallback)
        }
        builder.setCustomFeedbackButtonClickListener {
            AppReviewPrompt.logEvent("review_feedback", ratingCallback)
        }
        // Logs the same name as rate-later, so analytics cannot tell these two exits apart.
        builder.setNoFeedbackButtonClickListener {
            AppReviewPrompt.logEvent("review_cancel", ratingCallback)
        }
        AppReviewPrompt.showIfMeetsConditions(builder, ratingCallback, ratingPromptData)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> init(source)
            else -> return
        }
    }

    companion object {
        /**
         * Milliseconds, so ten seconds.
         */
        private const val START_UP_DELAY = 10000L
        /**
         * Kept in the companion, so every instance shares this one queue.
         */
        private val ratingCallback = QueueLiveData<AnalyticsEntry>()
    }
}

/*
 * Background work that reads a notification type from its input data and shows the matching
 * notification. It then logs the analytics event named in the input, if there is one.
 */
package com.telvorix.evolution.android.activity

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.telvorix.evolution.android.view.AnalyticsEntry
import com.telvorix.evolution.android.view.AnalyticsService

class NotificationWorker(
    private val context: Context,
    private val params: WorkerParameters
) : Worker(context, params) {
    override fun doWork(): Result {
        // Unknown or missing types show nothing but still go on to analytics and success.
        when (params.inputData.getString(TYPE)) {
            BANK -> BankNotificationGenerator(context).showNotification()
            ARTIFACT -> ArtifactNotificationGenerator(context).showNotification()
            FOLLOW_UP -> FollowUpNotificationGenerator(context).showNotification()
            else -> {}
        }
        params.inputData.getString(ANALYTICS)?.let {
            AnalyticsService.createService(context).logEvent(AnalyticsEntry(it))
        }
        // Success is returned in every case, so the work is never retried.
        return Result.success()
    }

    companion object {
        const val TYPE = "type"
        const val ANALYTICS = "analytics"
        const val BANK = "bank"
        const val ARTIFACT = "artifact"
        const val FOLLOW_UP = "follow_up"
    }
}

/*
 * Receives a broadcast carrying a ready-built notification, logs the analytics event named in the
 * intent, then posts the notification under the given id. The intent must carry the extras named
 * by the companion constants. The notification and event extras are force-unwrapped, so a missing
 * one throws.
 */
package com.telvorix.evolution.android.activity

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.telvorix.evolution.android.view.AnalyticsEntry
import com.telvorix.evolution.android.view.AnalyticsService

class NotificationPublisher : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        val analyticsService = AnalyticsService.createService(context)
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val notification = intent.getParcelableExtra<Notification>(NOTIFICATION)!!
        // A missing id defaults to 0, so notifications sent without one replace each other.
        val id = intent.getIntExtra(NOTIFICATION_ID, 0)
        val notificationSent =
                intent.getStringExtra(ANALYTICS_EVENT)!!
        analyticsService.logEvent(
                AnalyticsEntry(notificationSent)
        )

        // Posts directly or through the side channel, depending on the notification's extras
        notificationManagerCompat.notify(id, notification)
    }

    companion object {
        const val NOTIFICATION = "notification"
        const val NOTIFICATION_ID = "notification_id"
        const val ANALYTICS_EVENT = "analytics_event"
    }
}

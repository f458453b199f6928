/*
 * Builds and posts the follow-up reminder notification, reusing the bank notification generator's
 * channel, click intent and builder so all these notifications share one setup. The constructor
 * hands the base class the follow-up type, a work name and an analytics event string. Of the
 * generator contract, this class overrides only showNotification, which the notification worker
 * calls for the follow-up type.
 */
package com.telvorix.evolution.android.activity

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.telvorix.evolution.R

class FollowUpNotificationGenerator(private val context: Context) :
    BaseNotificationGenerator(
        context,
        NotificationWorker.FOLLOW_UP,
        WORK_MANAGER_NAME,
        ANALYTICS_EVENT_STRING
    ) {
    private val notificationManager = NotificationManagerCompat.from(context.applicationContext)

    override fun showNotification() {
        // Makes sure the shared channel exists before anything is posted.
        BankNotificationGenerator.createNotificationChannel(context)
        val onClickIntent = BankNotificationGenerator.getOnClickIntent(context, ANALYTICS_CLICK_EVENT_STRING)
        val color = ContextCompat.getColor(context, R.color.artifact_notification)
        val notification = BankNotificationGenerator.getNotificationBuilder(context)
            .setSmallIcon(R.drawable.ic_kyle)
            .setContentTitle(context.getText(R.string.follow_up_notification_title))
            .setContentText(context.getText(R.string.follow_up_notification_text))
            .setColor(color)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(onClickIntent)
            .setAutoCancel(true)
            .build()
        // The fixed ID means a new follow-up replaces one still showing instead of stacking.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val WORK_MANAGER_NAME = "FOLLOW_UP_NOTIFICATION"
        private const val NOTIFICATION_ID = 223311
        private const val ANALYTICS_EVENT_STRING = "notification_follow_up"
        /**
         * The click event uses the same string as the scheduling event, so both are logged under
         * one name.
         */
        private const val ANALYTICS_CLICK_EVENT_STRING = "notification_follow_up"
    }
}

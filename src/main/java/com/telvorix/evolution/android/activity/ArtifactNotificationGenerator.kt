/*
 * Builds and posts the artifact notification, reusing the shared channel, click intent and builder
 * from BankNotificationGenerator's companion. Scheduling and cancelling come from
 * BaseNotificationGenerator under the unique work name "ARTIFACT_NOTIFICATION". showNotification
 * creates the channel before building, so the builder's channel id exists on API 26+ when notify
 * is called.
 */
package com.telvorix.evolution.android.activity

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.telvorix.evolution.R

class ArtifactNotificationGenerator(
    private val context: Context
) : BaseNotificationGenerator(
    context = context,
    workName = WORK_MANAGER_NAME,
    type = "artifact",
    analyticsString = ANALYTICS_EVENT_STRING
) {

    private val notificationManager = NotificationManagerCompat.from(context.applicationContext)

    override fun showNotification() {
        BankNotificationGenerator.createNotificationChannel(context)
        // The click event string sets both the intent extra and the request code, which keeps this
        // intent apart from the bank one.
        val pendingIntent = BankNotificationGenerator.getOnClickIntent(
            context,
            ANALYTICS_CLICK_EVENT_STRING
        )
        val color =
            ContextCompat.getColor(context, R.color.artifact_notification)
        val builder =
            BankNotificationGenerator.getNotificationBuilder(context)
                .setSmallIcon(R.drawable.ic_notification_artifact)
                .setContentTitle(context.getText(R.string.artifact_notification_title))
                .setContentText(context.getText(R.string.artifact_notification_text))
                .setColor(color)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        // This id differs from the bank's 112233, so both notifications can show at once. Posting
        // again with the same id replaces the earlier artifact notification.
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {
        private const val NOTIFICATION_ID = 332211

        private const val WORK_MANAGER_NAME = "ARTIFACT_NOTIFICATION"

        private const val ANALYTICS_EVENT_STRING = "notification_artifact"

        private const val ANALYTICS_CLICK_EVENT_STRING = "notification_open_artifact"
    }
}

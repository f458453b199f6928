/*
 * Posts the bank notification and, through its companion, supplies the channel, builder and click
 * intent that the artifact generator also uses. Scheduling is inherited from
 * BaseNotificationGenerator under the unique work name "BANK_NOTIFICATION". A tap opens
 * GameActivity in a fresh task with NOTIFICATION_ACTION as its action and the click event name as
 * an extra.
 */
package com.telvorix.evolution.android.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.telvorix.evolution.R

class BankNotificationGenerator(private val context: Context) : BaseNotificationGenerator(
    context = context,
    workName = WORK_MANGER_NAME,
    type = "bank",
    analyticsString = ANALYTICS_EVENT_STRING
) {

    private val notificationManager = NotificationManagerCompat.from(context.applicationContext)

    override fun showNotification() {
        // The channel is created before every post. Creating a channel with an id that already
        // exists does not add a second one.
        createNotificationChannel(context)
        val pendingIntent =
            getOnClickIntent(
                context = context,
                analyticsEvent = ANALYTICS_CLICK_EVENT_STRING
            )
        val color = ContextCompat.getColor(context, R.color.gold)
        val builder = getNotificationBuilder(context)
            .setSmallIcon(R.drawable.ic_notification_bank)
            .setContentTitle(context.getText(R.string.bank_notification_title))
            .setContentText(context.getText(R.string.bank_notification_text))
            .setColor(color)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {
        private const val WORK_MANGER_NAME = "BANK_NOTIFICATION"
        /**
         * This id differs from the artifact's 332211, so the two notifications do not replace each
         * other.
         */
        private const val NOTIFICATION_ID = 112233

        private const val ANALYTICS_EVENT_STRING = "notification_bank"

        private const val ANALYTICS_CLICK_EVENT_STRING = "notification_open_bank"

        /**
         * Both generators build on this channel id, so changing it moves every notification to
         * another channel.
         */
        private const val CHANNEL_ID = "evolution"
        private const val CHANNEL_NAME = "Evolution Game Notifications"
        private const val CHANNEL_DESCRIPTION =
            "Notifications about in game events from Infinite Evolution"
        /**
         * Extra key under which getOnClickIntent stores the analytics click event.
         */
        const val ONCLICK_EVENT = "onclick_event"
        /**
         * Action set on every click intent built by getOnClickIntent.
         */
        const val NOTIFICATION_ACTION = "NOTIFICATION_ACTION"

        fun createNotificationChannel(context: Context) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance).apply {
                    description = CHANNEL_DESCRIPTION
                }
                // Register the channel with the system
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }

        fun getNotificationBuilder(context: Context): NotificationCompat.Builder {
            return NotificationCompat.Builder(context, CHANNEL_ID)
        }

        fun getOnClickIntent(context: Context, analyticsEvent: String): PendingIntent {
            val intent = Intent(context, GameActivity::class.java).apply {
                // With NEW_TASK, CLEAR_TASK clears any existing task of the activity before it
                // starts, so the game opens fresh.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                action = NOTIFICATION_ACTION
                putExtra(ONCLICK_EVENT, analyticsEvent)
            }
            // One request code per click event, so each notification keeps its own extras.
            return PendingIntent.getActivity(context, analyticsEvent.hashCode(), intent, getUpdateFlag())
        }

        /**
         * FLAG_UPDATE_CURRENT makes a later call with the same request code replace the extras of
         * the existing PendingIntent. FLAG_IMMUTABLE is added only from API 23, where it exists.
         */
        fun getUpdateFlag(): Int =
            if (SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
    }
}

/*
 * Follows the app's foreground state. On pause it schedules a follow-up notification unless remote
 * config turns it off. On resume it cancels the bank, artifact and follow-up notifications, so a
 * follow-up set at the last pause is cleared once the app comes back.
 */
package com.telvorix.evolution.android.activity

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

class NotificationLifecycleManager(private val context: Context) : LifecycleEventObserver {

    private fun onPause() {
        val followUpNotificationValue = Firebase.remoteConfig.getString("follow_up_notification")
        // Only the exact value "none" skips scheduling; any other value schedules.
        if (followUpNotificationValue != "none") {
            // 84600000 ms is 23.5 hours.
            FollowUpNotificationGenerator(context).schedule(84600000L)
        }
    }

    /**
     * Cancels every pending notification while the app is in the foreground.
     */
    private fun onResume() {
        BankNotificationGenerator(context).cancel()
        ArtifactNotificationGenerator(context).cancel()
        FollowUpNotificationGenerator(context).cancel()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            else -> Unit
        }
    }
}

/*
 * Watches a lifecycle owner and, once it is created, waits ten seconds on a background coroutine
 * before asking Google Play whether an update is available. The wait runs in the owner's
 * lifecycleScope, so it is cancelled if the owner is destroyed first. When Play reports an
 * available update that allows the immediate type, the immediate update flow starts against the
 * held activity. If the flow's intent cannot be sent, the exception is recorded to Crashlytics
 * instead of thrown.
 */
package com.telvorix.evolution.android.activity

import android.app.Activity
import android.content.IntentSender
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppUpdateLifecycleManager(
    private val activity: Activity
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_CREATE triggers a check, so there is one check per creation of the owner.
        if (event == Lifecycle.Event.ON_CREATE) {
            checkForUpdates(lifecycleOwner = source)
        }
    }

    private fun checkForUpdates(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // START_UP_DELAY is in milliseconds, so 10_000L is ten seconds.
            delay(START_UP_DELAY)
            launchUpdateTask()
        }
    }

    private fun launchUpdateTask() {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The listener runs only when Play's info task succeeds, so a failed request does nothing
        // here.
        appUpdateInfoTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        activity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                        UPDATE_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    companion object {
        private const val START_UP_DELAY = 10_000L
        private const val UPDATE_REQUEST_CODE = 1
    }
}

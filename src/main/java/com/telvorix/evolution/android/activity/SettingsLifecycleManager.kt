/*
 * Copies two settings streams from SettingsViewModel into app state once an owner is created. On
 * ON_CREATE, a Default-dispatcher coroutine in the owner's lifecycleScope runs two collectors side
 * by side. One applies the analytics opt-in to Firebase and saves it, and the other saves the
 * sound rules as JSON. Both write to the private EVOLUTION_PREFS file under separate keys.
 */
package com.telvorix.evolution.android.activity

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.telvorix.evolution.android.activity.fragment.SettingsViewModel
import com.telvorix.evolution.android.activity.fragment.SoundRules
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SettingsLifecycleManager(
    private val application: Application,
    private val settingsViewModel: SettingsViewModel,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseMessaging: FirebaseMessaging
) : LifecycleEventObserver {
    /**
     * Applies one opt-in value to both Firebase analytics collection and messaging auto-init, then
     * records it as OPT_IN. apply() queues the disk write, so the call returns without blocking
     * the collector.
     */
    private fun saveAnalytics(isOptIn: Boolean) {

        firebaseAnalytics.setAnalyticsCollectionEnabled(isOptIn)
        firebaseMessaging.isAutoInitEnabled = isOptIn
        val sharedPref: SharedPreferences =
            application
                .getSharedPreferences("EVOLUTION_PREFS", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putBoolean("OPT_IN", isOptIn)
            apply()
        }
    }

    /**
     * Only ON_CREATE does anything, so the collectors are set up once per owner. Other events are
     * ignored, and cancellation is left to the owner's lifecycleScope.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            else -> Unit
        }
    }

    private fun onCreate(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // The block is cancelled when the owner drops below STARTED and launched again when it
            // returns, so updates are not collected while the owner is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    settingsViewModel.analyticsOptIn.collect { optIn ->
                        saveAnalytics(optIn)
                    }
                }
                launch {
                    settingsViewModel.soundSettings.collect { settings ->
                        with(
                            application.getSharedPreferences(
                                "EVOLUTION_PREFS",
                                Context.MODE_PRIVATE
                            ).edit()
                        ) {
                            putString("SOUND_RULES", SoundRules.toJson(settings))
                            apply()
                        }
                    }
                }
            }
        }
    }
}

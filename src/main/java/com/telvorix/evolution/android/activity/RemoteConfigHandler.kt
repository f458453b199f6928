/*
 * Configures Firebase Remote Config on construction. It sets a one-hour minimum fetch interval,
 * loads in-app defaults from an XML resource, then fetches and activates, calling onConfig only
 * when that task succeeds.
 */
package com.telvorix.evolution.android.activity

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.telvorix.evolution.R

class RemoteConfigHandler(
    remoteConfig: FirebaseRemoteConfig,
    onConfig: () -> Unit
) {

    init {
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(ONE_HOUR)
                .build()
        )
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A failed fetch is not reported; onConfig is simply not invoked.
                onConfig()
            }
        }
    }

    companion object {
        private const val ONE_MINUTE = 60L
        /**
         * 60 × 60 = 3600 seconds.
         */
        private const val ONE_HOUR = ONE_MINUTE * ONE_MINUTE
    }
}

/*
 * Pushes a test remote-ad config whenever the test-ads setting is on. On ON_CREATE it collects
 * settingsViewModel.testAds on Dispatchers.Default, limited to the RESUMED state. For each true
 * value it wraps the JSON of RemoteAdData.testRemoteAdData in a ConfigHolder under remote_ad_data
 * and passes that map to RemoteConfigViewModel.setTestConfig.
 */
package com.telvorix.evolution.android.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.telvorix.evolution.android.activity.fragment.RemoteConfigViewModel
import com.telvorix.evolution.android.activity.fragment.SettingsViewModel
import com.telvorix.evolution.engine.ConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TestAdsLifecycleManager(
    private val settingsViewModel: SettingsViewModel,
    private val remoteConfigViewModel: RemoteConfigViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            else -> Unit
        }
    }

    private fun onCreate(source: LifecycleOwner) {
        source.lifecycleScope.launch(Dispatchers.Default) {
            // flowWithLifecycle stops collecting when the owner leaves RESUMED and collects the
            // upstream again on return, so a true value can be applied more than once.
            settingsViewModel.testAds
                .flowWithLifecycle(source.lifecycle, minActiveState = Lifecycle.State.RESUMED)
                .collect { testAds ->
                    if (testAds) {
                        val json = RemoteAdData.toJson(RemoteAdData.testRemoteAdData)
                        val testConfig = mapOf(
                            Pair(
                                "remote_ad_data",
                                ConfigHolder(json),
                            ),
                        )
                        remoteConfigViewModel.setTestConfig(testConfig)
                    }
                }
        }
    }
}

/*
 * On ON_CREATE, starts a coroutine on the Default dispatcher that collects the remote config flow
 * while the owner's lifecycleScope lives. Each non-empty map is copied. Any remote_ad_data JSON in
 * it is parsed for the AdViewModel and replaced by a test-ads flag. The copy is then posted to the
 * engine as an UpdateConfig event.
 */
package com.telvorix.evolution.android.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telvorix.evolution.android.activity.fragment.RemoteConfigViewModel
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteConfigLifecycleManager(
    private val remoteConfigViewModel: RemoteConfigViewModel,
    private val gameViewModel: GameViewModel,
    private val adViewModel: AdViewModel
) : LifecycleEventObserver {
    private fun initializeRemoteConfig(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            remoteConfigViewModel.remoteConfig.collect { remoteConfig ->
                if (remoteConfig.isNotEmpty()) {
                    // Copying means replacing remote_ad_data below changes only this map, not the
                    // one the view model emitted.
                    val map = remoteConfig.toMutableMap()
                    map["remote_ad_data"]?.json?.let { json ->
                        val remoteAdData = RemoteAdData.fromJson(json)
                        adViewModel.setAdData(remoteAdData)
                        // The engine only receives whether test ads are in use, not the ad ids
                        map["remote_ad_data"] =
                            ConfigHolder(RemoteAdData.isTestAds(remoteAdData).toString())
                    }
                    gameViewModel.postActionToEngine(action = GameAction.EventAction(Event.UpdateConfig(config = map)))
                }
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                initializeRemoteConfig(source)
            }

            else -> {
                // do nothing
            }
        }
    }
}

/*
 * Starts analytics forwarding once the observed owner is created, then, while it is resumed, runs
 * two coroutines on Dispatchers.Default: one sends each new successful ui event to the analytics
 * service when the user has opted in, the other copies the opt-in flag into the analytics model's
 * enableAnalytics switch. Both stop when the owner drops below resumed and start again on the next
 * resume.
 */
package com.telvorix.evolution.android.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.telvorix.evolution.android.activity.fragment.SettingsViewModel
import com.telvorix.evolution.android.view.AnalyticsService
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.action.EventResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AnalyticsLifecycleManager(
    private val analytics: AnalyticsService,
    private val gameViewModel: GameViewModel,
    private val analyticsModel: AnalyticsModel,
    private val settingsViewModel: SettingsViewModel
) : LifecycleEventObserver {
    private fun startAnalytics(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // Declared outside repeatOnLifecycle so it survives pause and resume; the check below
            // compares by reference, so an equal but distinct event object is still sent.
            var lastEvent: EventResult? = null
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // Nothing is forwarded until both flows have emitted once. A later opt-in
                    // change re-runs this block, but a ui value already handled is not sent again.
                    combine(settingsViewModel.analyticsOptIn, gameViewModel.ui) { optIn, event ->
                        if (event !== lastEvent) {
                            lastEvent = event
                            if (optIn && event is EventResult.Success) analytics.onEvent(event.event)
                        }
                    }.collect()
                }
                launch {
                    settingsViewModel.analyticsOptIn.collect {
                        analyticsModel.enableAnalytics = it
                    }
                }
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other events are ignored, so each ON_CREATE starts one collector.
        if (event != Lifecycle.Event.ON_CREATE) return
        startAnalytics(source)
    }
}

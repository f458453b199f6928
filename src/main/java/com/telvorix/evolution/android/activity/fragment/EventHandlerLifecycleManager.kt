/*
 * Watches an activity lifecycle and, on ON_CREATE, starts two collectors in its lifecycle scope:
 * one passes remote config to a shared GameFragmentEventHandler while resumed, the other sends
 * game UI results to showUI while started. A successful bank event posts gold and opens the bank
 * dialog after a pause. Other successful events go to the handler with the view models, and
 * rejections are handled on the main thread.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.telvorix.evolution.android.activity.AdViewModel
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

data class EventHandlerLifecycleManager(
    private val fragmentActivity: FragmentActivity,
    private val remoteConfigViewModel: RemoteConfigViewModel,
    private val bankViewModel: BankViewModel,
    private val activeDialogViewModel: ActiveDialogViewModel,
    private val gameViewModel: GameViewModel,
    private val adViewModel: AdViewModel,
) : LifecycleEventObserver {
    /**
     * Both collectors use this one instance, so config updates change how later events are
     * handled.
     */
    private val eventHandler = GameFragmentEventHandler()


    private fun onCreate(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // Collection stops when the owner drops below RESUMED and restarts on return.
            remoteConfigViewModel.remoteConfig.flowWithLifecycle(
                lifecycleOwner.lifecycle,
                Lifecycle.State.RESUMED
            ).collect {
                eventHandler.updateConfig(it)
            }
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            gameViewModel.ui.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    showUI(it, lifecycleOwner)
                }
        }
    }

    suspend fun showUI(eventResult: EventResult, lifecycleOwner: LifecycleOwner) {
        // The state is checked again here because showUI is public and can be called outside the
        // collector.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (eventResult is EventResult.Success) {
                (eventResult.event as? Event.BankDialog)?.let {
                    // postValue is used because this runs on a Dispatchers.Default thread, not the
                    // main thread.
                    bankViewModel.gold.postValue(it.energy)
                    // A separate coroutine keeps the three-second wait from blocking the
                    // collector, and it is cancelled if the owner is destroyed first.
                    lifecycleOwner.lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            // Show the bank dialog after a short pause
                            delay(3000L)
                            eventHandler.launchBankDialog(activeDialogViewModel, fragmentActivity)
                        }
                    }
                } ?: run {
                    eventHandler.handleEvent(
                        eventResult.event,
                        fragmentActivity,
                        ViewModelHolder(activeDialogViewModel, gameViewModel, adViewModel)
                    )
                }
            }
            if (eventResult is EventResult.Rejected) {
                withContext(Dispatchers.Main) {
                    eventHandler.handleRejectionEvent(eventResult.reason, fragmentActivity)
                }
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate(source)
        }
    }
}

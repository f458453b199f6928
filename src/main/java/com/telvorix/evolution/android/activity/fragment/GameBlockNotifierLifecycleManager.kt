/*
 * Tells the GameViewModel whether the game is blocked, based on the active dialog and the shared
 * fragment pause state. On the owner's ON_CREATE event, it starts a coroutine that combines both
 * flows and calls gameBlocked or gameUnblocked for each combined value.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.ui.ActiveDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class GameBlockNotifierLifecycleManager(
    private val gameViewModel: GameViewModel,
    private val activeDialogViewModel: ActiveDialogViewModel,
    private val fragmentState: MutableStateFlow<FragmentState>,
) : LifecycleEventObserver {

    fun init(lifecycleOwner: LifecycleOwner) {
        // Collection runs on Dispatchers.Default, so the game view model calls happen off the main
        // thread, and it stops when the lifecycleScope is cancelled.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val flow1 = activeDialogViewModel.activeDialog
                .flowWithLifecycle(
                    lifecycle = lifecycleOwner.lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                )
            // The game is blocked while a dialog is shown or the fragment is paused
            flow1.combine(fragmentState) { dialog, state ->
                dialog != ActiveDialog.None || state == FragmentState.Paused
            }.collect {
                // For example, dialog None and state Resumed gives false and calls gameUnblocked.
                // Switching from one dialog to another gives true again and repeats gameBlocked.
                if (it) gameViewModel.gameBlocked()
                else gameViewModel.gameUnblocked()
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Each ON_CREATE starts one collector, and calling init directly as well would start
            // another.
            Lifecycle.Event.ON_CREATE -> init(source)
            else -> { }
        }
    }
}

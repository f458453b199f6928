/*
 * Copies a lifecycle owner's pause and resume events into a shared MutableStateFlow of
 * FragmentState so that other code can react to them. ON_PAUSE becomes Paused, ON_RESUME becomes
 * Resumed, and every other event is ignored.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FragmentStateLifecycleManager(
    private val fragmentState: MutableStateFlow<FragmentState>
) : LifecycleEventObserver {

    private fun onPause(lifecycleOwner: LifecycleOwner) {
        // The emit runs in a coroutine on the owner's lifecycleScope, so the flow updates
        // asynchronously and the emit is dropped if that scope is already cancelled.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            fragmentState.emit(FragmentState.Paused)
        }
    }

    private fun onResume(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            fragmentState.emit(FragmentState.Resumed)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_PAUSE -> onPause(source)
            Lifecycle.Event.ON_RESUME -> onResume(source)
            else -> { }
        }
    }
}

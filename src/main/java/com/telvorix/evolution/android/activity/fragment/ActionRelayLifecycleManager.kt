/*
 * Relays actions from the GameActionRelayViewModel to the game engine through
 * GameViewModel.postActionToEngine, starting one collecting coroutine when the observed owner is
 * created.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telvorix.evolution.android.view.GameViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionRelayLifecycleManager(
    private val gameViewModel: GameViewModel,
    private val actionRelayViewModel: GameActionRelayViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event == Lifecycle.Event.ON_CREATE){
            // Collection runs on Dispatchers.Default inside lifecycleScope, so it ends when the
            // owner is destroyed; every other lifecycle event starts nothing.
            source.lifecycleScope.launch(Dispatchers.Default) {
                actionRelayViewModel.actions.collect { action ->
                    gameViewModel.postActionToEngine(action)
                }
            }
        }
    }

}

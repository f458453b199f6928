/*
 * Mirrors the AdViewModel's ad state into the game engine as ephemeral game-state updates under
 * the key "ad_state". When the observed owner is created, it starts one coroutine that collects
 * adState only while the owner is at least RESUMED. That coroutine maps Ready and NotReady to two
 * prebuilt EventActions and sends them through GameViewModel.postActionToEngine.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.telvorix.evolution.android.activity.AdState
import com.telvorix.evolution.android.activity.AdViewModel
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.action.EphemeralGameStateUpdater
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdStateLifecycleManager(
    private val gameViewModel: GameViewModel,
    private val adViewModel: AdViewModel,
) : LifecycleEventObserver {
    companion object {
        /**
         * Built once in the companion and reused for every post, so each state change sends the
         * same instance.
         */
        private val AD_READY_EVENT = GameAction.EventAction(
            Event.UpdateGameState(
                EphemeralGameStateUpdater(
                    key = "ad_state",
                    ephemeralData = EphemeralData(EphemeralData.AdState.Ready)
                )
            )
        )
        private val AD_NOT_READY_EVENT = GameAction.EventAction(
            Event.UpdateGameState(
                EphemeralGameStateUpdater(
                    key = "ad_state",
                    ephemeralData = EphemeralData(EphemeralData.AdState.NotReady)
                )
            )
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            source.lifecycleScope.launch(Dispatchers.Default) {
                // flowWithLifecycle cancels collection when the owner drops below RESUMED and
                // collects again on each resume, all within lifecycleScope on Dispatchers.Default.
                adViewModel.adState
                    .flowWithLifecycle(
                        source.lifecycle,
                        Lifecycle.State.RESUMED
                    ).collect { adState ->
                        if (adState == AdState.Ready) {
                            gameViewModel.postActionToEngine(AD_READY_EVENT)
                        } else if (adState == AdState.NotReady) {
                            gameViewModel.postActionToEngine(AD_NOT_READY_EVENT)
                        }
                    }
            }
        }
    }

}

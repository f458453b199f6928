/*
 * Turns the AI setting into engine actions: after the observed owner is created, it collects the
 * settings' ai flow while the owner is resumed and posts a spawn or remove action for an AI model
 * on each emitted value.
 */
package com.telvorix.evolution.android.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvorix.evolution.android.activity.fragment.AIState
import com.telvorix.evolution.android.activity.fragment.SettingsViewModel
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.AIGameObjectModel
import kotlinx.coroutines.launch

class AILifecycleManager(
    private val gameViewModel: GameViewModel,
    private val settingsViewModel: SettingsViewModel
) : LifecycleEventObserver {

    /**
     * Only ON_CREATE starts work; pausing and resuming are handled inside repeatOnLifecycle rather
     * than by later events here.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            else -> {}
        }
    }

    private fun onCreate(lifecycleOwner: LifecycleOwner) {
        val scope = lifecycleOwner.lifecycleScope
        scope.launch {
            // The collecting block is cancelled when the owner drops below RESUMED and restarted
            // on resume, so setAi can run again with the same value after each resume.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                settingsViewModel.ai.collect {
                    setAi(it)
                }
            }
        }
    }

    /**
     * Any state other than OFF spawns; each call builds a new AIGameObjectModel, so removal posts
     * a fresh instance, not the one spawned earlier.
     */
    fun setAi(state: AIState) {
        if (state == AIState.OFF) {
            gameViewModel.postActionToEngine(
                GameAction.EventAction(
                    Event.RemoveModel(
                        AIGameObjectModel()
                    )
                )
            )
        } else {
            gameViewModel.postActionToEngine(
                GameAction.Purchase.SpawnObjectAction(
                    AIGameObjectModel()
                )
            )
        }
    }
}

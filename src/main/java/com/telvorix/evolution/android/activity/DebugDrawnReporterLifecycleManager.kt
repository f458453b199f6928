/*
 * Reports the activity as fully drawn once, when the game engine flow first emits after the
 * activity is created.
 */
package com.telvorix.evolution.android.activity

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telvorix.evolution.android.view.GameViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Reports the activity fully drawn once the first real engine runs; gameEngine skips the loading
 * engine.
 */
class DebugDrawnReporterLifecycleManager(
    private val activity: Activity,
    private val gameViewModel: GameViewModel
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // The coroutine is tied to the owner's lifecycleScope, so if the owner is destroyed
            // before any engine arrives it is cancelled and nothing is reported.
            source.lifecycleScope.launch {
                // first suspends until one value arrives and then stops collecting, so
                // reportFullyDrawn runs at most once for each ON_CREATE.
                gameViewModel.gameEngine.first()
                activity.reportFullyDrawn()
            }
        }
    }
}

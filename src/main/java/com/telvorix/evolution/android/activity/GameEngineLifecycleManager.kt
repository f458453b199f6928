/*
 * Ties the game view and its view model to a lifecycle owner's events. On create it streams
 * engines into the view and routes touches to the view model. On start it restores the game. On
 * stop it saves it and schedules the bank and artifact notifications, using the value the save
 * callback receives.
 */
package com.telvorix.evolution.android.activity

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.telvorix.evolution.android.view.GameView
import com.telvorix.evolution.android.view.GameViewModel
import kotlinx.coroutines.launch

data class GameEngineLifecycleManager(
    private val context: Context,
    private val gameViewModel: GameViewModel,
    private val gameView: GameView
) : LifecycleEventObserver {
    private fun onCreate(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting below RESUMED and starts again on each resume.
            gameViewModel.gameEngine.flowWithLifecycle(
                lifecycle = lifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.RESUMED
            ).collect {
                // Posting to the view's queue makes loadEngine run on the UI thread.
                gameView.post { gameView.loadEngine(it) }
            }
        }
        gameView.setOnTouchListener(gameViewModel)
    }

    private fun onStart() {
        gameViewModel.restoreGame()
    }

    private fun onStop() {
        gameViewModel.saveGame {
            // The value passed to the saveGame callback is also the delay argument given to each
            // schedule call.
            BankNotification(BankNotificationGenerator(context)).schedule(it)
            ArtifactNotification(ArtifactNotificationGenerator(context)).schedule(it)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_STOP -> onStop()
            else -> Unit
        }
    }
}

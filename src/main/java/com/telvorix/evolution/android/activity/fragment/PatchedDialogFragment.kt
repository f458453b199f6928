/*
 * Base dialog fragment that keeps the game engine blocked while a dialog is in the foreground. On
 * resume it posts a blocking game-state updater to the GameViewModel, and on pause it posts an
 * unblocking one, so the two posts pair with the fragment's visible lifetime.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.activityViewModels

import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.GameBlockedGameStateUpdater
import com.telvorix.evolution.engine.GameUnBlockedGameStateUpdater
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction

open class PatchedDialogFragment: AppCompatDialogFragment(){
    override fun dismiss() {
        // dismissAllowingStateLoss avoids the exception plain dismiss raises when called after the
        // activity has saved its state.
        dismissAllowingStateLoss()
    }

    /**
     * Scoped to the hosting activity, so the dialog posts to the same view model the activity
     * uses.
     */
    val gameViewModel: GameViewModel by activityViewModels()

    override fun onPause() {
        super.onPause()
        gameViewModel.postActionToEngine(
            GameAction.EventAction(
                Event.UpdateGameState(
                    GameUnBlockedGameStateUpdater()
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        gameViewModel.postActionToEngine(
            GameAction.EventAction(
                Event.UpdateGameState(
                    GameBlockedGameStateUpdater()
                )
            )
        )
    }

}

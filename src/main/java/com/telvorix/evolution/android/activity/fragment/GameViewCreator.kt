package com.telvorix.evolution.android.activity.fragment

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.telvorix.evolution.android.view.GameView

import kotlinx.coroutines.launch

internal class GameViewCreator(
    private val fragment: GameFragment,
) : (Context) -> GameView {

    override operator fun invoke(context: Context): GameView {
        val view = GameView(context)
        // post defers the start check until the view's message runs; if the fragment is below
        // STARTED then, the engine is never loaded.
        view.post {
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Collects only while the view lifecycle is RESUMED, restarting on each
                    // resume.
                    fragment.gameViewModel.gameEngine.flowWithLifecycle(
                        fragment.viewLifecycleOwner.lifecycle,
                        Lifecycle.State.RESUMED,
                    ).collect { engine ->
                        view.loadEngine(engine)
                    }
                }
            }
        }
        // Touch events go straight to the view model.
        view.setOnTouchListener(fragment.gameViewModel)
        return view
    }
}

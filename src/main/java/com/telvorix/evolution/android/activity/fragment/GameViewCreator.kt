/*
 * Creates the game view for a fragment, loads each engine its view model emits into that view, and
 * sends the view's touches to the view model.
 */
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
        // post defers the check until the view's message runs; the collection is launched only
        // if the fragment's view still exists then.
        view.post {
            if (fragment.view != null) {
                // The scope belongs to the view lifecycle, so collection is cancelled when the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Collection stops whenever the lifecycle falls below resumed and starts again
                    // on the next resume.
                    fragment.gameViewModel.gameEngine.flowWithLifecycle(
                        fragment.viewLifecycleOwner.lifecycle,
                        Lifecycle.State.RESUMED,
                    ).collect { engine ->
                        view.loadEngine(engine)
                    }
                }
            }
        }
        // The view model must therefore implement the view touch listener interface.
        view.setOnTouchListener(fragment.gameViewModel)
        return view
    }
}

package com.telvorix.evolution.android.activity

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvorix.evolution.android.activity.fragment.ActiveDialogViewModel
import com.telvorix.evolution.ui.ActiveDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Adds GameDialogFragment, the host of the Compose dialogs, over the game when a dialog first
 * becomes active, and keeps it: with the active dialog None it draws nothing, and the work its
 * clicks start in its lifecycle (an ad, a boost, a mission reward) outlives the dialog.
 */
class DialogLifecycleObserver(
    private val activeDialogViewModel: ActiveDialogViewModel,
    private val fragmentManager: FragmentManager
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // Dispatchers.Main, not the scope's immediate one, so a dialog change made inside a
            // fragment callback is handled in a later message, outside the fragment transaction.
            source.lifecycleScope.launch(Dispatchers.Main) {
                // Fragment transactions are only safe before the state is saved; the StateFlow
                // hands the current dialog again on each resume.
                source.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    activeDialogViewModel.activeDialog.collect { showDialogHost(it != ActiveDialog.None) }
                }
            }
        }
    }

    private fun showDialogHost(show: Boolean) {
        if (show && fragmentManager.findFragmentByTag(TAG) == null) {
            fragmentManager.beginTransaction()
                .add(android.R.id.content, GameDialogFragment(), TAG)
                .commitNow()
        }
    }

    companion object {
        private const val TAG = "GameDialogFragment"
    }
}

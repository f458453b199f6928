/*
 * Turns errors from the ErrorViewModel into alert dialogs. On ON_CREATE a coroutine starts
 * collecting, and repeatOnLifecycle restricts that collection to the STARTED state.
 */
package com.telvorix.evolution.android.activity

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Shows each error posted to the ErrorViewModel while the activity is started. Errors posted while
 * it is stopped are not shown.
 */
class ErrorDialogManager(
    private val activity: Activity,
    private val errorViewModel: ErrorViewModel
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            source.lifecycleScope.launch {
                // The collection is cancelled when the owner drops below STARTED and is restarted
                // on the next ON_START, so every dialog is built against a started activity.
                source.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    errorViewModel.error.collect { showError(it) }
                }
            }
        }
    }

    private fun showError(error: Throwable) {
        // When localizedMessage is null the class name stands in, so an exception without a
        // message shows as, say, "IllegalStateException"; the OK button has no listener and only
        // dismisses.
        AlertDialog.Builder(activity)
            .setTitle(android.R.string.dialog_alert_title)
            .setMessage(error.localizedMessage ?: error.javaClass.simpleName)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}

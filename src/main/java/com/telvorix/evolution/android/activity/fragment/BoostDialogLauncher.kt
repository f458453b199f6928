/*
 * Stores the tapped boost in the activity's BoostDialogViewModel. Then, when storeB is true, it
 * marks Boost as the active dialog; otherwise it launches BoostDialog directly.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.ui.ActiveDialog

class BoostDialogLauncher {
    @MainThread
    fun launchBoostDialog(
        fragmentActivity: FragmentActivity,
        activeDialogViewModel: ActiveDialogViewModel,
        event: Event.TapBoost,
        storeB: Boolean
    ) {
        // The boost is set first so that the dialog can read it from the shared ViewModel,
        // whichever path shows it.
        BoostDialogViewModel.get(fragmentActivity).setBoost(event.selectedBoost)
        if (storeB) {
            activeDialogViewModel.setActiveDialog(ActiveDialog.Boost)
        } else {
            BoostDialog.launch(fragmentActivity)
        }
    }
}

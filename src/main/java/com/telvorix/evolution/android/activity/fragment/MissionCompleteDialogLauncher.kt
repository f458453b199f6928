/*
 * Stores a mission-complete event in the activity's view model and then either marks the dialog as
 * the active one to show later or opens it at once.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.FragmentActivity

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.ui.ActiveDialog

class MissionCompleteDialogLauncher {
    fun launchMissionCompleteDialog(
        fragmentActivity: FragmentActivity,
        activeDialogViewModel: ActiveDialogViewModel,
        event: Event.MissionComplete,
        store: Boolean
    ) {

        // Both branches post the same event first, so the dialog finds it whenever it starts
        // observing.
        if (store) {
            MissionCompleteDialogViewModel.get(fragmentActivity).missionComplete.postValue(
                event
            )
            activeDialogViewModel.setActiveDialog(ActiveDialog.MissionComplete)
        } else {
            MissionCompleteDialogViewModel.get(fragmentActivity).missionComplete.postValue(event)
            MissionCompleteDialog.launch(fragmentActivity)
        }


    }
}

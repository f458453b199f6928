/*
 * Opens a store dialog with the given filter after playing a menu tap sound and posting a timer
 * tick; storeB chooses StoreDialogB over StoreDialog.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.FragmentActivity

import com.telvorix.evolution.engine.action.SoundAction
import com.telvorix.evolution.engine.action.SoundTemplate

class StoreLauncher {

    fun launchStore(activity: FragmentActivity, filter: String, storeB: Boolean) {
        SoundViewModel.get(activity).playSound(SoundCommand(SoundTemplate.menuTap, SoundAction.Play))
        LiveDataTimerViewModel.get(activity).tick.postValue(TimeUpdate())
        if (storeB) {
            StoreDialogB.launch(activity, filter)
        } else {
            StoreDialog.launch(activity, filter)
        }
    }
}

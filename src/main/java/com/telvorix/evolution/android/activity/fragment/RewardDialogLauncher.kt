/*
 * Plays the reward sound and posts the event to the activity-scoped RewardDialogViewModel. Then,
 * depending on storeB, it either marks Reward as the active dialog or launches RewardDialog
 * directly.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.FragmentActivity
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.SoundAction
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.ui.ActiveDialog

class RewardDialogLauncher {
    fun launchRewardDialog(fragmentActivity: FragmentActivity, activeDialogViewModel: ActiveDialogViewModel, event: Event.RewardDialog, storeB: Boolean) {
        SoundViewModel.get(fragmentActivity).playSound(SoundCommand(SoundTemplate.reward, SoundAction.Play))

        // When storeB is true, no fragment is launched here. Showing the reward is left to
        // whatever reacts to the active dialog.
        if (storeB) {
            RewardDialogViewModel.get(fragmentActivity).reward.postValue(event)
            activeDialogViewModel.setActiveDialog(ActiveDialog.Reward)
        } else {
            RewardDialogViewModel.get(fragmentActivity).reward.postValue(event)
            RewardDialog.launch(fragmentActivity)
        }
    }
}

/*
 * Shows a mission's remaining time and offers a rewarded ad that cuts REWARD_TIME_TO_SUBTRACT
 * minutes from it. launch stores the remaining milliseconds in the arguments, and onResume shows
 * that value first. After that, each timer tick calls updateTime, which reads the first Artifact
 * model from a GameAction.Save callback and either writes the formatted time or closes the dialog
 * and opens MissionCompleteDialog. The ad state flow enables or disables the reward button, and
 * onStart and onStop add and remove a timer sound model.
 */
package com.telvorix.evolution.android.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.telvorix.evolution.R
import com.telvorix.evolution.android.activity.AdControl
import com.telvorix.evolution.android.activity.AdState
import com.telvorix.evolution.android.activity.AdType
import com.telvorix.evolution.android.activity.AdViewModel
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.SoundGameObjectModel
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Dialog for displaying missions
 */
class MissionDialog : PatchedDialogFragment() {

    /**
     * Scoped to the activity, so this dialog shares the ad state and ad controls with its host
     * activity.
     */
    private val adViewModel: AdViewModel by activityViewModels()

    /**
     * Disables and greys out the reward button and shows its progress bar. It does nothing once
     * the view is gone.
     */
    private fun onAdNotReady() {
        view?.findViewById<View>(R.id.okButton)?.apply {
            // The progress bar is looked up inside the button's own subtree, not the whole dialog.
            findViewById<View>(R.id.progressBar)?.visibility = View.VISIBLE
            alpha = 0.5f
            isEnabled = false
        }
    }

    private fun onAdReady() {
        view?.findViewById<View>(R.id.okButton)?.apply {
            findViewById<View>(R.id.progressBar)?.visibility = View.GONE
            alpha = 1f
            isEnabled = true
        }
    }

    /**
     * Only Ready and NotReady change the button. Any other AdState leaves it as it is.
     */
    private fun onAdStateChanged(adState: AdState) = when (adState) {
        AdState.Ready -> onAdReady()
        AdState.NotReady -> onAdNotReady()
        else -> Unit
    }

    private fun updateTime() {
        // Nothing is posted while the dialog is detached from an activity.
        val activity = activity ?: return
        gameViewModel.postActionToEngine(GameAction.Save {
            // Only the first object whose model is an Artifact is read. If there is none, nothing
            // changes.
            val missionObject = it.gameObjects.firstOrNull { missionObject ->
                (missionObject.model is GameObjectModel.Fixed.Artifact)
            }
            val mission = missionObject?.model
            if (mission is GameObjectModel.Fixed.Artifact) {
                val totalTime = mission.trigger.timedTrigger.totalTime
                val elapsedTime = mission.trigger.timedTrigger.timeElapsed
                // Example: totalTime 3,600,000 and timeElapsed 1,800,000 leave 1,800,000 ms, shown
                // as 00h 30m 00s.
                val remainingTime = totalTime - elapsedTime
                // Zero or negative remaining time closes this dialog and opens the completion
                // dialog instead of showing a time.
                if (remainingTime <= 0) {
                    dismiss()
                    activity.runOnUiThread {
                        MissionCompleteDialog.launch(activity)
                    }
                    return@Save
                }
                val formatter = MissionTimeFormatter()
                val timeText = formatter.formatTime(remainingTime)
                // The label is updated through runOnUiThread because this code runs inside the
                // Save callback.
                activity.runOnUiThread {
                    view?.findViewById<TextView>(R.id.timeLeft)?.text = timeText
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        MergeDialog.setTransparentBackground(dialog)
        return inflater.inflate(R.layout.mission_dialog, container).apply {
            findViewById<View>(R.id.closeButton).setOnClickListener {
                dismiss()
                StoreDialog.playCloseSound(activity)
            }
            // The reward minutes fill the button's string resource, so the label matches the
            // amount that is subtracted.
            val buttonText = requireActivity().getString(R.string.reward_mission_time, REWARD_TIME_TO_SUBTRACT)
            findViewById<TextView>(R.id.buttonText).text = buttonText
            findViewById<View>(R.id.okButton).setOnClickListener {
                adViewModel.sendAdControl(
                    AdControl.ShowAd("mission_time", AdType.Rewarded) {
                        // Example: 30 minutes becomes 1,800,000 ms for UpdateMission.
                        val millisToSubtract = TimeUnit.MINUTES.toMillis(REWARD_TIME_TO_SUBTRACT.toLong())
                        gameViewModel.postActionToEngine(GameAction.UpdateMission(millisToSubtract))
                        // Refreshes the label at once instead of waiting for the next tick.
                        updateTime()
                    }
                )
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops below RESUMED and restarts on resume, so button changes are
                // applied only while the dialog is resumed.
                adViewModel.adState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                    .collect {
                        onAdStateChanged(it)
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MergeDialog.setDialogFullWidth(dialog)
        val activity = requireActivity() as FragmentActivity
        // Every tick re-reads the mission state through updateTime.
        LiveDataTimerViewModel.get(activity).tick.observe(viewLifecycleOwner) {
            updateTime()
        }
        // Without arguments, the initial text stays unset until the first tick, because the
        // observer above is already registered.
        val timeLeft = arguments?.getLong(TIME_LEFT) ?: return
        val formatter = MissionTimeFormatter()
        val timeText = formatter.formatTime(timeLeft)
        view?.findViewById<TextView?>(R.id.timeLeft)?.text = timeText
    }

    override fun onStart() {
        // Posted before super.onStart. onStop removes a model built from the same template.
        gameViewModel.postActionToEngine(GameAction.Purchase.SpawnObjectAction(SoundGameObjectModel(SoundTemplate.artifactTimer)))
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        gameViewModel.postActionToEngine(
            GameAction.EventAction(
                Event.RemoveModel(
                    SoundGameObjectModel(SoundTemplate.artifactTimer)
                )
            )
        )
    }

    companion object {
        const val TAG = "mission_dialog"
        private const val TIME_LEFT = "time_left"
        /**
         * Minutes removed per rewarded ad, used both in the button label and in the millisecond
         * conversion.
         */
        const val REWARD_TIME_TO_SUBTRACT = 30

        /**
         * Remaining time is total minus elapsed milliseconds, passed through the arguments so the
         * dialog can show it before the first tick.
         */
        fun launch(fragmentActivity: FragmentActivity, mission: GameObjectModel.Fixed.Artifact) {
            MergeDialog.safeLaunch(MissionDialog().apply {
                arguments = Bundle().apply {
                    val trigger = mission.trigger.timedTrigger
                    val totalTime = trigger.totalTime
                    val elapsedTime = trigger.timeElapsed
                    val remainingTime = totalTime - elapsedTime
                    putLong(TIME_LEFT, remainingTime)
                }
            }, fragmentActivity, TAG)
        }
    }
}

/*
 * Turns game engine events and rejection reasons into Android UI responses: store screens,
 * dialogs, toasts and popup ads. A remote config map, replaced through updateConfig, decides on
 * each call whether dialogs go through the ActiveDialogViewModel (store variant "b") or are
 * launched directly on the activity. The handler keeps one instance of each launcher for its
 * lifetime and passes the current variant flag into them. Because the config starts empty, every
 * variant check takes the non-"b" path until updateConfig runs.
 */
package com.telvorix.evolution.android.activity.fragment

import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.telvorix.evolution.R
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Reason
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.ui.ActiveDialog

class GameFragmentEventHandler {

    /**
     * Starts empty, so isStoreB returns false until updateConfig supplies a map.
     */
    private var config: Map<String, ConfigHolder> = emptyMap()

    private val storeLauncher = StoreLauncher()
    private val popupAdLauncher = PopupAdLauncher()
    private val boostDialogLauncher = BoostDialogLauncher()
    private val rewardDialogLauncher = RewardDialogLauncher()
    private val missionCompleteDialogLauncher = MissionCompleteDialogLauncher()

    fun handleEvent(
        event: Event,
        fragmentActivity: FragmentActivity,
        viewModelHolder: ViewModelHolder,
    ) {
        // The variant flag is read from config again on each event; event kinds not listed fall
        // into the empty else branch and are ignored.
        when (event) {
            is Event.Tap -> handleTapEvent(
                event = event,
                fragmentActivity = fragmentActivity,
                activeDialogViewModel = viewModelHolder.activeDialogViewModel,
            )

            is Event.BestMerge -> handleBestMergeEvent(fragmentActivity, event)
            is Event.FinalMerge -> EndGameDialog.launch(fragmentActivity)
            is Event.RewardDialog -> rewardDialogLauncher.launchRewardDialog(fragmentActivity, viewModelHolder.activeDialogViewModel, event, isStoreB(config))
            is Event.TapBoost -> boostDialogLauncher.launchBoostDialog(fragmentActivity, viewModelHolder.activeDialogViewModel, event, isStoreB(config))
            is Event.MissionComplete -> missionCompleteDialogLauncher.launchMissionCompleteDialog(fragmentActivity, viewModelHolder.activeDialogViewModel, event, isStoreB(config))
            is Event.ShowPopupAd -> popupAdLauncher.showPopupAd(viewModelHolder.adViewModel, event)
            else -> {
            }
        }
    }

    fun handleRejectionEvent(
        reason: Reason,
        fragmentActivity: FragmentActivity,
    ) {
        // Only TooManyCreatures gives feedback, as a short toast; every other reason is dropped
        // silently.
        when (reason) {
            Reason.TooManyCreatures -> Toast.makeText(
                fragmentActivity,
                R.string.too_many_creatures,
                Toast.LENGTH_SHORT,
            ).show()

            else -> {}
        }
    }

    fun launchBankDialog(
        activeDialogViewModel: ActiveDialogViewModel,
        fragmentActivity: FragmentActivity
    ) {
        // Variant "b" hands the Bank dialog to view model state; the other path posts the launch
        // through runOnUiThread, so it also works when called off the main thread.
        if (isStoreB(config)) {
            activeDialogViewModel.setActiveDialog(ActiveDialog.Bank)
        } else {
            fragmentActivity.runOnUiThread {
                BankDialog.launch(fragmentActivity)
            }
        }
    }

    private fun handleTapEvent(
        event: Event.Tap,
        fragmentActivity: FragmentActivity,
        activeDialogViewModel: ActiveDialogViewModel,
    ) {
        // The tapped model picks the store tab: StoreButton opens "creatures", UpgradesButton
        // "upgrades", and either currency panel "currency". MenuButton and Artifact choose between
        // view model state and a direct dialog by variant, and other models do nothing.
        when (val model = event.model) {
            is GameObjectModel.Fixed.StoreButton -> {
                storeLauncher.launchStore(fragmentActivity, "creatures", isStoreB(config))
            }

            GameObjectModel.Fixed.UpgradesButton -> {
                storeLauncher.launchStore(fragmentActivity, "upgrades", isStoreB(config))
            }

            GameObjectModel.Fixed.EnergyPanel, GameObjectModel.Fixed.DiamondPanel -> {
                storeLauncher.launchStore(fragmentActivity, "currency", storeB = isStoreB(config))
            }

            GameObjectModel.Fixed.MenuButton -> {
                if (isStoreB(config)) {
                    activeDialogViewModel.setActiveDialog(ActiveDialog.Settings)
                } else {
                    SettingsDialog.launch(fragmentActivity)
                }
            }

            is GameObjectModel.Fixed.Artifact -> {
                if (isStoreB(config)) {
                    activeDialogViewModel.setActiveDialog(ActiveDialog.Artifact)
                } else {
                    // Only the direct path passes the tapped artifact model on; the "b" path sets
                    // ActiveDialog.Artifact without it.
                    MissionDialog.launch(fragmentActivity, model)
                }
            }

            else -> {}
        }
    }

    /**
     * Replaces the whole map, so a key missing from the new map reads as non-"b" afterwards.
     */
    fun updateConfig(remoteConfig: Map<String, ConfigHolder>) {
        config = remoteConfig
    }

    private fun handleBestMergeEvent(fragmentActivity: FragmentActivity, event: Event.BestMerge) {
        // The event is set on the GameViewModel obtained from the activity before MergeDialog is
        // launched.
        GameViewModel.get(fragmentActivity).setBestMergeEvent(event)
        MergeDialog.launch(fragmentActivity)
    }

    companion object {
        /**
         * True only when the store_dialog key exists and its value equals "b"; a missing key gives
         * false.
         */
        private fun isStoreB(config: Map<String, ConfigHolder>): Boolean =
            config["store_dialog"]?.value == "b"
    }
}

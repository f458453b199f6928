/*
 * Turns clicks arriving on a shared flow into view-model updates, ad requests and actions posted
 * to the game engine. When the observed lifecycle reaches ON_CREATE, a coroutine in that owner's
 * scope collects the flow and hands each item to onClicked, which dispatches on the item's type.
 * Items that need data from another view model (the boost, the bank amount, the mission result)
 * start their own coroutine, take the first value and act once. Many branches first clear the
 * active dialog before the rest of their work runs.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.telvorix.evolution.android.activity.AdControl
import com.telvorix.evolution.android.activity.AdType
import com.telvorix.evolution.android.activity.AdViewModel
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.EraFinder
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.SoundGameObjectModel
import com.telvorix.evolution.ui.ActiveDialog
import com.telvorix.evolution.ui.ClickableItem
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Handles clicked items from [clickedItem] once the observed lifecycle is created,
 * keeping the business logic and its dependencies out of the Fragment class.
 */
data class ClickableItemLifecycleManager(
    private val activity: FragmentActivity,
    private val gameViewModel: GameViewModel,
    private val activeDialogViewModel: ActiveDialogViewModel,
    private val settingsViewModel: SettingsViewModel,
    private val boostViewModel: BoostDialogViewModel,
    private val adViewModel: AdViewModel,
    private val bankViewModel: BankViewModel,
    private val missionCompleteDialogViewModel: MissionCompleteDialogViewModel,
    private val clickedItem: SharedFlow<ClickableItem>
) : LifecycleEventObserver {

    /**
     * Only ON_CREATE is handled, so each ON_CREATE delivered to this observer starts one
     * collector; other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)

            else -> {
                // Do nothing
            }
        }
    }

    private fun onCreate(lifecycleOwner: LifecycleOwner) {
        // Collection runs on Dispatchers.Default, so onClicked is called off the main thread; the
        // collector is cancelled together with the owner's lifecycleScope.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            clickedItem.collect { clickableItem ->
                onClicked(lifecycleOwner, clickableItem)
            }
        }
    }

    /**
     * Variants not matched below fall through to the empty else branch and are ignored.
     */
    fun onClicked(lifecycleOwner: LifecycleOwner, clickableItem: ClickableItem) {
        when (clickableItem) {
            ClickableItem.Close -> {
                activeDialogViewModel.setActiveDialog(ActiveDialog.None)
                StoreDialog.playCloseSound(activity)
            }

            is ClickableItem.WebLink -> {
                // The link carries a string resource id, resolved through the activity before the
                // browser is opened.
                val url = activity.getString(clickableItem.urlId)
                SettingsDialog.launchWebBrowser(activity, url)
            }

            ClickableItem.CreditsLink -> {
                CreditsDialog.launch(activity)
            }

            is ClickableItem.SoundSetting -> {
                settingsViewModel.setSoundSettings(clickableItem.soundRules)
            }

            is ClickableItem.AnalyticsOptIn -> {
                settingsViewModel.setAnalytics(clickableItem.allow)
            }

            ClickableItem.BankAdButton -> {
                activeDialogViewModel.setActiveDialog(ActiveDialog.None)
                // The dialog is cleared first, then the bank amount is read and the ad is
                // requested.
                onBankAdClicked(lifecycleOwner)
            }

            ClickableItem.ArtifactAdButton -> {
                onArtifactAdClicked()
            }

            ClickableItem.RejectBoost -> {
                activeDialogViewModel.setActiveDialog(ActiveDialog.None)
                BoostDialog.rejectBoost(gameViewModel)
            }

            is ClickableItem.AcceptBoost -> {
                activeDialogViewModel.setActiveDialog(ActiveDialog.None)
                // This coroutine uses the lifecycleScope's default dispatcher, not
                // Dispatchers.Default like the outer collector.
                lifecycleOwner.lifecycleScope.launch {
                    // Null boost values are skipped and take(1) ends the coroutine after the first
                    // non-null one, so acceptBoost runs at most once per click.
                    boostViewModel.boost.filterNotNull().take(1).collect {
                        BoostDialog.acceptBoost(gameViewModel, it)
                    }
                }
            }

            ClickableItem.MissionComplete -> {
                onMissionComplete(lifecycleOwner)
            }

            is ClickableItem.ArtifactTimerSound -> {
                playArtifactTimer(clickableItem.play)
            }

            else -> {
                // Do nothing
            }
        }
    }

    private fun playArtifactTimer(play: Boolean) {
        if (play) {
            gameViewModel.postActionToEngine(
                GameAction.Purchase.SpawnObjectAction(
                    SoundGameObjectModel(SoundTemplate.artifactTimer)
                )
            )
        } else {
            // Removal posts a fresh SoundGameObjectModel built from the same template rather than
            // a reference to the model that was spawned.
            gameViewModel.postActionToEngine(
                GameAction.EventAction(
                    Event.RemoveModel(SoundGameObjectModel(SoundTemplate.artifactTimer))
                )
            )
        }
    }

    private fun onMissionComplete(lifecycleOwner: LifecycleOwner) {
        activeDialogViewModel.setActiveDialog(ActiveDialog.None)
        // The LiveData is converted with asFlow and only its first value is used; the Navigate
        // action is posted before the reward sound.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            missionCompleteDialogViewModel.missionComplete.asFlow().take(1).collect {
                gameViewModel.postActionToEngine(
                    GameAction.Navigate(EraFinder().homeToEra(it.navigateToHome))
                )
                gameViewModel.postActionToEngine(
                    GameAction.EventAction(
                        Event.PlaySound(SoundTemplate.artifactReward)
                    )
                )
            }
        }
    }

    private fun onArtifactAdClicked() {
        adViewModel.sendAdControl(
            AdControl.ShowAd("mission_time", AdType.Rewarded) {
                gameViewModel.postActionToEngine(
                    GameAction.UpdateMission(TimeUnit.MINUTES.toMillis(30))
                )
            }
        )
    }

    private fun onBankAdClicked(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            // The first goldFlow value is captured before the ad is shown, so the energy granted
            // is the amount read at click time, even if the bank changes while the ad plays.
            bankViewModel.goldFlow.take(1).collect { energy ->
                adViewModel.sendAdControl(
                    AdControl.ShowAd("bank", AdType.Rewarded) {
                        gameViewModel.postActionToEngine(GameAction.AddEnergy(energy))
                    }
                )
            }
        }
    }
}

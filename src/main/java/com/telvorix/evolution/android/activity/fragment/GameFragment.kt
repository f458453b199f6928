package com.telvorix.evolution.android.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.android.activity.AdViewModel
import com.telvorix.evolution.android.view.GameView
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.ui.ClickableItem
import com.telvorix.evolution.ui.DialogFlows
import com.telvorix.evolution.ui.DialogView

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GameFragment : Fragment() {

    private val remoteConfigViewModel: RemoteConfigViewModel by activityViewModels()
    internal val gameViewModel: GameViewModel by activityViewModels()
    /**
     * Fragment-scoped, unlike the activity-shared models, so relayed actions, the active dialog
     * and mission state are dropped with this fragment.
     */
    private val actionRelayViewModel: GameActionRelayViewModel by viewModels()
    private val activeDialogViewModel: ActiveDialogViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private val adViewModel: AdViewModel by activityViewModels()
    private val bankViewModel: BankViewModel by activityViewModels()
    private val boostViewModel: BoostDialogViewModel by activityViewModels()
    private val soundViewModel: SoundViewModel by activityViewModels()
    private val missionCompleteDialogViewModel: MissionCompleteDialogViewModel by viewModels()
    /**
     * Starts Paused until FragmentStateLifecycleManager sees a lifecycle event.
     */
    private val fragmentState = MutableStateFlow<FragmentState>(FragmentState.Paused)
    /**
     * No replay or buffer: emit suspends until every collector has the click, and a click emitted
     * while nothing collects is dropped.
     */
    private val clickedItem = MutableSharedFlow<ClickableItem>()
    private val rewardDialogViewModel by activityViewModels<RewardDialogViewModel>()


    private fun createView(): View {
        val textTranslator = AndroidTextTranslator(requireContext())
        val currentBoost = boostViewModel.boost.filterNotNull().map { storeItem ->
            BoostItem(storeItem, textTranslator)
        }
        // Built once per view creation and shared by every dialog through DialogFlows.
        val artifactTimeLeft = artifactTimeLeft(gameViewModel.gameEngine)
        return ComposeView(requireContext()).apply {
            setContent {
                Box {
                    // The factory runs once for this AndroidView, so the engine and click listener
                    // are attached a single time, not on every recomposition.
                    AndroidView(
                        factory = { context ->
                            GameView(context).apply {
                                setGameEngine(gameViewModel.gameEngine)
                                setOnItemClickListener { clickableItem -> onClicked(clickableItem) }
                            }
                        }
                    )
                    val activeDialog = activeDialogViewModel.activeDialog
                    val dialogFlows = DialogFlows(
                        adState = adViewModel.adState,
                        timeLeft = artifactTimeLeft,
                        gold = bankViewModel.goldFlow,
                        boost = currentBoost,
                        settings = settingsViewModel.currentSettings,
                        rewardItem = rewardDialogViewModel.rewardItem,
                    )
                    val dialogDismissHandler = object : DialogDismissHandler {
                        override fun artifactDismiss(showSnooze: Boolean) {
                            activeDialogViewModel.hideDialog()
                            GameAction.TutorialDone(showSnooze, dialogTutorialKey = TARTIFACT_TIMEOUT).postAction()
                        }

                        override fun snoozeArtifacts() {
                            // Snoozing is a dismissal that posts TutorialDone with showSnooze set
                            // to false.
                            artifactDismiss(false)
                        }

                        override fun showPlanet() {
                            onClicked(ClickableItem.PlanetClicked(gameViewModel.gameEngine.axialCoordinate))
                        }

                        // A decline still grants the capped reward held by rewardDialogViewModel;
                        // CANCEL is posted even when there is none.
                        override fun handleRewardDecline() {
                            rewardDialogViewModel.getCappedReward()?.let {
                                gameViewModel.addReward(it)
                            }
                            GameAction.Reward(RewardItem.RewardAction.CANCEL, bankViewModel.gold.value).postAction()
                            activeDialogViewModel.hideDialog()
                        }

                        override fun handleRewardAccept(rewardItem: RewardItem) {
                            // The action and the reward happen only when a capped reward exists,
                            // but the dialog is always hidden. Gold is read before addReward is
                            // called.
                            rewardItem.getCappedReward()?.let {
                                GameAction.Reward(
                                    RewardItem.RewardAction.ACCEPT,
                                    bankViewModel.gold.value,
                                    rewardItem.rewardAmount
                                ).postAction()
                                gameViewModel.addReward(it)
                            }
                            activeDialogViewModel.hideDialog()
                        }

                        override fun handleRewardCap(rewardItem: RewardItem) {
                            // Same order as accept, but logged as LIMIT.
                            rewardItem.getCappedReward()?.let {
                                GameAction.Reward(
                                    RewardItem.RewardAction.LIMIT,
                                    bankViewModel.gold.value,
                                    rewardItem.rewardAmount
                                ).postAction()
                                gameViewModel.addReward(it)
                            }
                            activeDialogViewModel.hideDialog()
                        }

                        override fun showMethodological(methodological: Methodological) {
                            activeDialogViewModel.showMethodological(methodological)
                        }

                        override fun closeMissionComplete() {
                            activeDialogViewModel.dismissMissionComplete()
                        }

                        override fun showSelectForDialog(errorText: String, requiredCount: ULong) {
                            // An empty errorText skips the error message; the select dialog is
                            // still shown.
                            if (errorText.isNotEmpty()) {
                                gameViewModel.gameEngine.errorMessage(errorText)
                            }
                            activeDialogViewModel.showSelectFor(requiredCount)
                        }

                        // The result from adViewModel is returned unchanged to the dialog.
                        override fun dismissAdState(rewardApproved: Boolean): Boolean {
                            return adViewModel.dismissAdState(rewardApproved)
                        }
                    }
                    DialogView(activeDialog, dialogFlows, dialogDismissHandler)
                }
            }
        }
    }

    // Clicks are relayed through clickedItem to ClickableItemLifecycleManager.
    internal fun onClicked(clickableItem: ClickableItem) {
        // Launched in the view's lifecycle scope, so a pending emit is cancelled when the view is
        // destroyed; calling this before the view exists or after it is destroyed throws.
        viewLifecycleOwner.lifecycleScope.launch {
            clickedItem.emit(clickableItem)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lifecycle.addObserver(
            SoundLifecycleObserver(
                requireActivity(),
                gameViewModel,
                settingsViewModel,
                soundViewModel
            )
        )
        // Added before GameBlockNotifierLifecycleManager, which reads the same fragmentState, so
        // state updates are dispatched to it first on each upward lifecycle event.
        lifecycle.addObserver(FragmentStateLifecycleManager(fragmentState))
        lifecycle.addObserver(
            GameBlockNotifierLifecycleManager(
                gameViewModel,
                activeDialogViewModel,
                fragmentState
            )
        )
        lifecycle.addObserver(ActionRelayLifecycleManager(gameViewModel, actionRelayViewModel))
        lifecycle.addObserver(AdStateLifecycleManager(gameViewModel, adViewModel))
        lifecycle.addObserver(
            EventHandlerLifecycleManager(
                activity = requireActivity(),
                remoteConfigViewModel = remoteConfigViewModel,
                bankViewModel = bankViewModel,
                activeDialogViewModel = activeDialogViewModel,
                gameViewModel = gameViewModel,
                adViewModel = adViewModel
            )
        )
        lifecycle.addObserver(
            ClickableItemLifecycleManager(
                requireActivity(),
                gameViewModel,
                activeDialogViewModel,
                settingsViewModel,
                boostViewModel,
                adViewModel,
                bankViewModel,
                missionCompleteDialogViewModel,
                clickedItem
            )
        )
        // Built after all observers are registered, so the clickedItem collector is set up before
        // the view can emit clicks.
        return createView()
    }

    companion object {
        fun modelToName(model: GameObjectModel): String {
            // Uses the runtime class simple name, so renaming a model class changes the displayed
            // name.
            return GameObjectModel.padCamelCaseString(model.javaClass.simpleName)
        }

        const val BANK_AD_WAIT_TIME_OUT = 3000L
        const val ARTIFACT_RECHECK = 200L
    }
}

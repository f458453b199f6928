/*
 * Builds the game screen. onCreateView first registers a set of lifecycle observers on the view
 * lifecycle, then returns a ComposeView that stacks the game view under a dialog layer.
 * Activity-scoped view models are shared with the host activity and its other fragments, while the
 * action relay, active dialog and mission-complete models belong to this fragment alone. Observers
 * and the Compose tree meet through two fragment-owned flows: fragmentState, handed to two of the
 * managers, and clickedItem, which onClicked feeds and the click manager receives.
 */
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
    private val actionRelayViewModel: GameActionRelayViewModel by viewModels()
    private val activeDialogViewModel: ActiveDialogViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private val adViewModel: AdViewModel by activityViewModels()
    private val bankViewModel: BankViewModel by activityViewModels()
    private val boostViewModel: BoostDialogViewModel by activityViewModels()
    private val soundViewModel: SoundViewModel by activityViewModels()
    private val missionCompleteDialogViewModel: MissionCompleteDialogViewModel by viewModels()
    /**
     * Starts as Paused and lives as long as the fragment, not its view, so a recreated view's
     * managers see the last state; as a StateFlow it replays the current value to new collectors.
     */
    private val fragmentState = MutableStateFlow<FragmentState>(FragmentState.Paused)
    /**
     * No replay or buffer: emit suspends until every subscriber takes the item, and a click
     * emitted with no subscriber is dropped.
     */
    private val clickedItem = MutableSharedFlow<ClickableItem>()
    private val rewardDialogViewModel by activityViewModels<RewardDialogViewModel>()


    private fun createView(): View {
        val textTranslator = AndroidTextTranslator(requireContext())
        // filterNotNull skips null boosts, so this flow emits only once a store item exists; the
        // mapping runs lazily for each collector.
        val currentBoost = boostViewModel.boost.filterNotNull().map { storeItem ->
            BoostItem.fromStoreItem(textTranslator, storeItem)
        }
        // Read once per view creation, outside setContent, so every recomposition passes this same
        // value into DialogFlows.
        val artifactTimeLeft = gameViewModel.gameEngine.artifactTimeLeft()
        return ComposeView(requireContext()).apply {
            setContent {
                // Box draws later children on top, so DialogView overlays the game view.
                Box {
                    AndroidView(
                        factory = GameViewCreator(this@GameFragment)
                    )
                    val activeDialog = activeDialogViewModel.activeDialog
                    // Built inside the composable without remember, so a new DialogFlows is made
                    // on each recomposition of this block.
                    val dialogFlows = DialogFlows(
                        adState = adViewModel.adState,
                        artifactTime = artifactTimeLeft,
                        bank = bankViewModel.goldFlow,
                        boost = currentBoost,
                        settings = settingsViewModel.currentSettings,
                        rewardItem = rewardDialogViewModel.rewardItem,
                    )
                    DialogView(activeDialog, dialogFlows, ClickableItemHandler(this@GameFragment))
                }
            }
        }
    }

    // Clicks are relayed through clickedItem to ClickableItemLifecycleManager.
    internal fun onClicked(clickableItem: ClickableItem) {
        // Scoped to the view lifecycle, so a pending emit is cancelled when the view is destroyed;
        // calling this while no view exists throws.
        viewLifecycleOwner.lifecycleScope.launch {
            clickedItem.emit(clickableItem)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers are tied to this view's lifecycle, so each view recreation registers fresh
        // instances; the registry sends upward events in the order added and downward events in
        // reverse.
        val lifecycle = viewLifecycleOwner.lifecycle
        lifecycle.addObserver(
            SoundLifecycleObserver(
                requireActivity(),
                gameViewModel,
                settingsViewModel,
                soundViewModel
            )
        )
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
                fragmentActivity = requireActivity(),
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
        return createView()
    }

    companion object {
        fun modelToName(model: GameObjectModel): String {
            // The name comes from the runtime class, so a subclass instance yields the subclass's
            // name, not the declared type's.
            return GameObjectModel.padCamelCaseString(model.javaClass.simpleName)
        }

        /**
         * const makes these compile-time constants inlined at each use.
         */
        const val BANK_AD_WAIT_TIME_OUT = 3000L
        const val ARTIFACT_RECHECK = 200L
    }
}

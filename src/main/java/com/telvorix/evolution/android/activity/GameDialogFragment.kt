/*
 * Shows the game's dialogs as a Compose screen inside a fragment and sends the player's clicks
 * back to the game logic. State comes from view models scoped to the host activity, is bundled
 * into DialogFlows and drawn by DialogView. Clicks travel the other way: DialogView calls
 * onClicked, which emits into the shared flow clickedItem. ClickableItemLifecycleManager is handed
 * that flow and the same view models, and is registered as a lifecycle observer in onCreateView
 * before the view is returned.
 */
package com.telvorix.evolution.android.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.android.activity.fragment.ActiveDialogViewModel
import com.telvorix.evolution.android.activity.fragment.BankViewModel
import com.telvorix.evolution.android.activity.fragment.BoostDialogViewModel
import com.telvorix.evolution.android.activity.fragment.BoostItem
import com.telvorix.evolution.android.activity.fragment.ClickableItemLifecycleManager
import com.telvorix.evolution.android.activity.fragment.MissionCompleteDialogViewModel
import com.telvorix.evolution.android.activity.fragment.RewardDialogViewModel
import com.telvorix.evolution.android.activity.fragment.SettingsViewModel
import com.telvorix.evolution.android.activity.fragment.artifactTimeLeft
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.ui.ClickableItem
import com.telvorix.evolution.ui.DialogFlows
import com.telvorix.evolution.ui.DialogView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GameDialogFragment : Fragment() {

    /**
     * activityViewModels gives the instances owned by the host activity, so this fragment shares
     * them with anything else in that activity that asks for the same types.
     */
    private val gameViewModel: GameViewModel by activityViewModels()
    private val boostViewModel: BoostDialogViewModel by activityViewModels()
    private val adViewModel: AdViewModel by activityViewModels()
    private val bankViewModel: BankViewModel by activityViewModels()
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    /**
     * With no replay and no buffer, emit suspends until every current subscriber has received the
     * item, and an item emitted while nobody is collecting is dropped.
     */
    private val clickedItem = MutableSharedFlow<ClickableItem>()

    private val activeDialogViewModel: ActiveDialogViewModel by activityViewModels()

    private val missionCompleteDialogViewModel: MissionCompleteDialogViewModel by activityViewModels()

    private val rewardDialogViewModel: RewardDialogViewModel by activityViewModels()

    fun onClicked(item: ClickableItem) {
        // The launch is needed because emit suspends, and the view lifecycle scope cancels a
        // pending emit once the view is destroyed. viewLifecycleOwner throws if no view exists
        // yet, so this must only be called while the view is alive.
        viewLifecycleOwner.lifecycleScope.launch {
            clickedItem.emit(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = requireActivity()
        lifecycle.addObserver(
            ClickableItemLifecycleManager(
                activity,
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

        val translator = AndroidTextTranslator(requireContext())

        // Null boost values are skipped, and each remaining store item is turned into a BoostItem
        // with its texts run through the translator.
        val itemsToBuy = boostViewModel
            .boost
            .filterNotNull()
            .map { BoostItem.fromStoreItem(translator, it) }

        // This is read once when the view is created and passed on as it stands.
        val artifactTime = gameViewModel.gameEngine.artifactTimeLeft()
        return ComposeView(requireContext()).apply {
            setContent {
                // View models the dialogs look up themselves are the activity's too, so
                // MissionCompleteDialogView reads the rewards MissionCompleteDialogLauncher posts.
                CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                        // The lambda routes every click from the dialogs into onClicked.
                        DialogView(
                            activeDialogViewModel.activeDialog,
                            DialogFlows(
                                adViewModel.adState,
                                artifactTime,
                                bankViewModel.goldFlow,
                                itemsToBuy,
                                settingsViewModel.currentSettings,
                                rewardDialogViewModel.rewardItem,
                            ),
                            { onClicked(it) }
                        )
                    }
                }
            }
        }
    }
}

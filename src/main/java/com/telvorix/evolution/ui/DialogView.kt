/*
 * Shows the dialog named by the current value of activeDialog, inside EvolutionTheme. The ad-state
 * and settings flows from dialogFlows are collected here, and each dialog gets the same onClick. A
 * new value on activeDialog recomposes the view and swaps which dialog is drawn.
 */
package com.telvorix.evolution.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.telvorix.evolution.android.activity.AdState
import com.telvorix.evolution.ui.theme.EvolutionTheme
import kotlinx.coroutines.flow.StateFlow

@Composable
fun DialogView(
    activeDialog: StateFlow<ActiveDialog>,
    dialogFlows: DialogFlows,
    onClick: (ClickableItem) -> Unit
) = EvolutionTheme {
    val dialogState by activeDialog.collectAsState()
    // Until the ad flow emits, an ad counts as Ready, so the Bank and Artifact dialogs offer their
    // ad option on first composition.
    val adState by dialogFlows.adState
        .collectAsState(initial = AdState.Ready)
    // Kept as State and read through .value only in the Settings branch; before the first
    // emission, default CurrentSettings() values are shown.
    val settings = dialogFlows.settings
        .collectAsState(initial = CurrentSettings())

    when(dialogState) {
        ActiveDialog.Bank -> {
            val isAdReady = adState == AdState.Ready
            BankDialogView(
                bank = dialogFlows.bank,
                adAvailable = isAdReady,
                onClick = onClick
            )
        }
        ActiveDialog.Settings -> {
            SettingDialogView(
                onClick = onClick,
                currentSettings = settings.value
            )
        }
        ActiveDialog.Artifact -> {
            val isAdReady = adState == AdState.Ready
            ArtifactDialogView(
                artifactTime = dialogFlows.artifactTime,
                adAvailable = isAdReady,
                onClick = onClick
            )
        }
        // Boost and Reward are handed the flows themselves rather than values collected here.
        ActiveDialog.Boost -> BoostDialogView(
            boost = dialogFlows.boost,
            onClick = onClick
        )
        ActiveDialog.Reward -> RewardDialogView(
            rewardItemFlow = dialogFlows.rewardItem,
            onClick = onClick
        )

        ActiveDialog.MissionComplete -> MissionCompleteDialogView(onClick)
        // Nothing is drawn, so no dialog is on screen.
        ActiveDialog.None -> {}
    }
}

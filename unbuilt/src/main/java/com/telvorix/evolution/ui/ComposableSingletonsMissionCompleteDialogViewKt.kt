/*
 * Holds two composable lambdas for the mission complete dialog. One renders the collect label with
 * LargeButtonText, and the other shows MissionCompleteDialogView filled with fixed sample data.
 */
package com.telvorix.evolution.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.telvorix.evolution.R
import com.telvorix.evolution.android.activity.fragment.RewardItem

internal object `ComposableSingletons$MissionCompleteDialogViewKt` {
    internal val lambda_1: @Composable () -> Unit = {
        LargeButtonText(stringResource(R.string.mission_collect))
    }

    /**
     * Three sample rewards, Item 1 to Item 3, share the error drawable with the main image;
     * onClick ignores the ClickableItem it receives.
     */
    internal val lambda_2: @Composable () -> Unit = {
        MissionCompleteDialogView(
            onClick = { it: ClickableItem ->

            },
            rewardItems = listOf(
                RewardItem(
                    value = "Item 1",
                    iconId = R.drawable.error
                ),
                RewardItem(
                    value = "Item 2",
                    iconId = R.drawable.error
                ),
                RewardItem(
                    value = "Item 3",
                    iconId = R.drawable.error
                )
            ),
            image = painterResource(R.drawable.error)
        )
    }
}

/*
 * Holds one composable lambda that renders the mission collect string resource through
 * LargeButtonText.
 */
package com.telvorix.evolution.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.telvorix.evolution.R

internal object `ComposableSingletons$RewardDialogViewKt` {
    internal val lambda_1: @Composable () -> Unit = {
        LargeButtonText(stringResource(R.string.mission_collect))
    }
}

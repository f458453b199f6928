/*
 * Holds composable lambdas kept as top-level values, so the same instance is reused instead of
 * being rebuilt at each call. One draws a bold headline label, and the other previews
 * BoostDialogView.
 */
package com.telvorix.evolution.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.telvorix.evolution.R
import kotlinx.coroutines.flow.flow

/**
 * Reads the label from string resources during composition, so it follows the device locale.
 */
@Suppress("FunctionName")
internal val boostButtonText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.button_no),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.h5
    )
}

/**
 * The boost flow completes without emitting anything, and the painter is the error drawable.
 */
@Suppress("FunctionName")
internal val boostDialogContent: @Composable () -> Unit = {
    // Simple Preview
    BoostDialogView(
        boost = flow {
        },
        painter = painterResource(id = R.drawable.error),
    )
}

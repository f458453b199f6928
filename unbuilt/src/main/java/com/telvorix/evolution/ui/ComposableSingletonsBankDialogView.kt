/*
 * Composable lambdas for the bank dialog: a bold ad label and a BankDialogView preview fed one
 * fixed Energy value.
 */
package com.telvorix.evolution.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.telvorix.evolution.R
import com.telvorix.evolution.engine.Energy
import kotlinx.coroutines.flow.flow

/**
 * Because of maxLines = 2, text longer than two lines is cut off.
 */
@Suppress("FunctionName")
internal val bankAdText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.bank_ad_text),
        fontWeight = FontWeight.Bold,
        maxLines = 2,
        style = MaterialTheme.typography.h6
    )
}

/**
 * The trailing empty lambda fills the dialog's last, function-typed parameter, so its callback has
 * no effect in the preview.
 */
@Suppress("FunctionName")
internal val bankDialogContent: @Composable () -> Unit = {
    // Simple Preview
    BankDialogView(
        energyFlow = flow {
            // Emits a single value, then completes.
            emit(Energy(143, 20))
        },
        forcedEnergyTransfer = true,
    ) {}
}

/*
 * Shows a dialog with the player's stored energy and a button for watching an ad. Both closing the
 * dialog and pressing the ad button are reported through the one onClick callback, as
 * ClickableItem values. BankDialogView turns the bank flow into Compose state and stacks a title,
 * a vault image, explanatory text, an energy readout and the ad button in a column. The preview
 * feeds it a single zero value.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.telvorix.evolution.R
import com.telvorix.evolution.android.activity.fragment.ButtonStyle
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.ui.theme.EvolutionTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

private const val TEXT_PADDING = 16

/**
 * Fraction passed to fillMaxSize for the vault image, so the image takes up to 45% of both the
 * width and the height available to it in the column.
 */
private const val ENERGY_BANK_SIZE = 0.45f

/**
 * Fraction passed to fillMaxHeight for the energy icon, so the icon is at most 20% of the row's
 * maximum height.
 */
private const val ENERGY_SYMBOL_SIZE = 0.2f

private const val SYMBOL_TEXT_SPACE = 8

/**
 * This value and SUPER_SCRIPT_SPACE are passed to EnergyText together with the h4 and h5 font
 * sizes.
 */
private const val ENERGY_DIGITS = 5

private const val SUPER_SCRIPT_SPACE = 1.1f

@Composable
fun BankDialogView(bank: Flow<Energy>, adAvailable: Boolean, onClick: (ClickableItem) -> Unit) {
    // Energy.ZERO is shown until the flow emits its first value. Each later emission updates the
    // state and recomposes the readout.
    val energy by bank.collectAsState(Energy.ZERO)
    // The dialog does not close itself; dismissing it only sends ClickableItem.Close, and the
    // caller acts on that.
    DialogShortClose(onDismiss = { onClick(ClickableItem.Close) }) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.bank_vault_title),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h4,
            )
            // Coil loads the SVG from the app's assets and shows the error drawable as a
            // placeholder while the image loads.
            AsyncImage(
                model = "file:///android_asset/bank_vault.svg",
                contentDescription = null,
                modifier = Modifier.fillMaxSize(ENERGY_BANK_SIZE),
                placeholder = painterResource(id = R.drawable.error)
            )
            Text(
                text = stringResource(id = R.string.bank_dialog_text),
                style = MaterialTheme.typography.h6,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(horizontal = TEXT_PADDING.dp)
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_energy),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxHeight(ENERGY_SYMBOL_SIZE)
                )
                Spacer(modifier = Modifier.width(SYMBOL_TEXT_SPACE.dp))
                EnergyText(
                    energy,
                    MaterialTheme.typography.h4.fontSize,
                    MaterialTheme.typography.h5.fontSize,
                    ENERGY_DIGITS,
                    SUPER_SCRIPT_SPACE
                )
            }
            // adAvailable is passed straight to AdButton. A press sends ClickableItem.BankAdButton
            // to the caller.
            AdButton(
                onClick = { onClick(ClickableItem.BankAdButton) },
                adAvailable = adAvailable,
                style = ButtonStyle.LargePositive
            ) {
                Text(text = stringResource(id = R.string.watch_ad))
            }
        }
    }
}

@Preview
@Composable
fun BankDialogPreview() {
    EvolutionTheme {
        // flowOf emits one zero and then completes, so the preview stays at zero energy.
        BankDialogView(bank = flowOf(Energy.ZERO), true) {}
    }
}

/*
 * Shows a dialog offering a boost. It collects a flow of BoostItem values and draws the latest
 * one's title, image and description, then reports the user's choice through one onClick callback
 * as a ClickableItem. Dismissing the dialog sends Close, the No button sends RejectBoost, and the
 * Yes ad button sends AcceptBoost carrying the boost currently shown.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.telvorix.evolution.R
import com.telvorix.evolution.android.activity.fragment.BoostItem
import com.telvorix.evolution.android.activity.fragment.ButtonStyle
import com.telvorix.evolution.ui.theme.EvolutionTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Fraction of the column width given to the boost image, so it spans 55% of the dialog width.
 */
private const val BOOST_IMAGE_SIZE = .55f
/**
 * Padding in dp applied to both the left and right sides of the description text.
 */
private const val DESCRIPTION_PADDING = 32

/**
 * Feeds a flow that emits a single item, so the dialog renders in the preview without real data.
 */
@Preview
@Composable
fun BoostDialogPreview() {
    EvolutionTheme {
        BoostDialogView(
            flowOf(BoostItem("Title", "", R.drawable.red_blob))
        )
    }
}

@Composable
fun BoostDialogView(
    boost: Flow<BoostItem>,
    painter: Painter? = null,
    onClick: (ClickableItem) -> Unit = {},
) {
    // Until the flow emits, the dialog shows this fallback item with the error drawable. Each
    // later emission replaces it and triggers a recomposition.
    val currentBoost by boost
        .collectAsState(initial = BoostItem("Title", "Description", R.drawable.error))
    DialogShortClose(onDismiss = { onClick(ClickableItem.Close) }) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceAround,
        ) {
            Text(
                text = currentBoost.title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h4,
            )
            // The painter argument is used only as the loading placeholder; when it is left null,
            // nothing is drawn while the image loads.
            AsyncImage(
                model = currentBoost.imageModel,
                modifier = Modifier
                    .fillMaxWidth(BOOST_IMAGE_SIZE),
                contentDescription = null,
                placeholder = painter,
            )
            Text(
                text = currentBoost.description,
                modifier = Modifier.padding(horizontal = DESCRIPTION_PADDING.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Center,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceAround,
            ) {
                GradientButton(
                    onClick = { onClick(ClickableItem.RejectBoost) },
                    style = ButtonStyle.LargeNegative,
                ) {
                    Text(text = stringResource(id = R.string.button_no))
                }
                // currentBoost is read when the click happens, so the item sent is the last one
                // collected, or the fallback if the flow has not emitted yet.
                AdButton(
                    text = stringResource(id = R.string.button_yes),
                    onClick = { onClick(ClickableItem.AcceptBoost(currentBoost)) },
                    style = ButtonStyle.LargePositive,
                )
            }
        }
    }
}

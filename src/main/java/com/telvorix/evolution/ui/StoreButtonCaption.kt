/*
 * Draws the bank_ad_text string resource as caption-styled text; the store preview places it
 * inside AdButton.
 */
package com.telvorix.evolution.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telvorix.evolution.R

@Composable
fun StoreButtonCaption() {
    Text(
        text = stringResource(id = R.string.bank_ad_text),
        maxLines = 2,
        style = MaterialTheme.typography.caption
    )
}

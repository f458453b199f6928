/*
 * Draws a preview of StoreButton: the app theme wraps a background box that holds one vertical
 * column of seven buttons, each given a currency and an empty click handler, so pressing a button
 * does nothing. The column centres its buttons horizontally, so labels of different widths line up
 * on one centre line. The theme's dimension values set the outer padding and the gap between the
 * buttons.
 */
package com.telvorix.evolution.ui

// StoreButton.kt's preview from another version (BackgroundBox, @PreviewDarkMode/@PreviewLightMode/
// @PreviewFontScaleHigh and Dimensions.large/standard exist nowhere). StoreButtonPreview.kt is the
// preview in the build.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telvorix.evolution.engine.Ad
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.Max
import com.telvorix.evolution.engine.Token
import com.telvorix.evolution.ui.theme.EvolutionTheme
import com.telvorix.evolution.ui.theme.dimensions

/**
 * Each branch of `StoreButton` appears at least once. The 0 and 999 amounts show the narrowest and
 * widest labels.
 */
@Composable
@PreviewDarkMode
@PreviewLightMode
@PreviewFontScaleHigh
fun StoreButtonPreview() {
    EvolutionTheme(
        content = {
            BackgroundBox {
                // The large dimension pads all four sides of the column. spacedBy puts the
                // standard gap only between neighbouring buttons, not before the first button or
                // after the last.
                Column(
                    modifier = Modifier.padding(MaterialTheme.dimensions.large),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimensions.standard),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Energy and Diamonds are built with an amount, while Ad, Token and Max are
                    // passed as they stand, with no amount.
                    StoreButton(
                        currency = Energy(amount = 100),
                        onClick = {}
                    )
                    StoreButton(
                        currency = Diamonds(amount = 0),
                        onClick = {}
                    )
                    StoreButton(
                        currency = Ad,
                        onClick = {}
                    )
                    StoreButton(
                        currency = Token,
                        onClick = {}
                    )
                    StoreButton(
                        currency = Max,
                        onClick = {}
                    )
                    // The two 999 amounts come after the currencies without an amount, so the
                    // widest Diamonds and Energy labels sit at the bottom of the column, next to
                    // each other.
                    StoreButton(
                        currency = Diamonds(amount = 999),
                        onClick = {}
                    )
                    StoreButton(
                        currency = Energy(amount = 999),
                        onClick = {}
                    )
                }
            }
        }
    )
}

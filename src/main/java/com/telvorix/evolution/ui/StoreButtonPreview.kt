/*
 * Stacks sample StoreButton variants in one Compose preview column so each engine item type can be
 * seen together. Every button gets an empty click handler, and a 16dp spacer comes before each
 * entry. The column is painted with the theme background colour in a rectangle, so the buttons
 * render against that colour. One entry uses AdButton with StoreButtonCaption as its content
 * instead of going through StoreButton.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telvorix.evolution.engine.Ad
import com.telvorix.evolution.engine.Claim
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.Max
import com.telvorix.evolution.engine.Token

@Preview
@Composable
fun StoreButtonPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.background(MaterialTheme.colors.background, RectangleShape)
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        StoreButton(Energy(123, 20), {})
        Spacer(modifier = Modifier.size(16.dp))
        StoreButton(Diamonds(123), {})
        Spacer(modifier = Modifier.size(16.dp))
        StoreButton(Claim(), {})
        Spacer(modifier = Modifier.size(16.dp))
        StoreButton(Ad(), {})
        Spacer(modifier = Modifier.size(16.dp))
        StoreButton(Ad(), {})
        Spacer(modifier = Modifier.size(16.dp))
        // AdButton takes its content as a trailing lambda, so the caption is composed inside the
        // button.
        AdButton {
            StoreButtonCaption()
        }
        Spacer(modifier = Modifier.size(16.dp))
        StoreButton(Max(), {})
        Spacer(modifier = Modifier.size(16.dp))
        // Token is built from a plain string, here the sample value "none".
        StoreButton(Token("none"), {})
        Spacer(modifier = Modifier.size(16.dp))
        // Same Energy values as the first button, but with an explicit false third argument that
        // the other calls leave to its default.
        StoreButton(Energy(123, 20), {}, false)
    }
}

/*
 * Draws a tappable image in the bottom-right corner of whatever space it is given, with its size
 * and insets all taken as fractions of the available width, and reports taps through
 * onCloseClicked. BoxWithConstraints supplies that width. The Column pushes its content to the
 * bottom and the Row pushes the image to the end edge.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.telvorix.evolution.R
import com.telvorix.evolution.engine.artist.art.BitmapRequest

@Composable
fun UpgradeStoreCloseButtonView(
    onCloseClicked: () -> Unit
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val width = maxWidth
        // The image side grows with the container width, scaled by the
        // BitmapRequest.Upgrades.initialWidth factor.
        val storeImageHeight = width * BitmapRequest.Upgrades.initialWidth
        // For a 400.dp wide container this gives an 8.dp gap at the end edge, and the next line
        // gives a 22.dp gap below.
        val borderWidth = width * .02f
        val imagePaddingBottom = width * .055f
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // Coil loads the SVG from the app assets and shows the placeholder painter until
                // then. Modulate multiplies the image colours by the theme background colour.
                AsyncImage(
                    model = "file:///android_asset/upgrades.svg",
                    contentDescription = "",
                    placeholder = painterResource(R.drawable.error),
                    modifier = Modifier
                        .size(storeImageHeight)
                        .clickable(onClick = onCloseClicked),
                    colorFilter = ColorFilter.tint(
                        MaterialTheme.colors.background,
                        blendMode = BlendMode.Modulate
                    )
                )
                // Keeps the image borderWidth away from the end edge.
                Spacer(modifier = Modifier.size(borderWidth))
            }
            // Lifts the row off the bottom edge.
            Spacer(modifier = Modifier.size(imagePaddingBottom))
        }
    }
}

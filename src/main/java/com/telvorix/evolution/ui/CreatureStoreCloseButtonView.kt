/*
 * Draws a tappable store icon at the bottom-left of the full available area and calls
 * onCloseClicked when it is tapped. BoxWithConstraints measures the width, and every size and gap
 * is a fraction of it. The Column pushes its content to the bottom, the Row holds a small left gap
 * and the icon, and a trailing spacer lifts the row off the bottom edge.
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
fun CreatureStoreCloseButtonView(
    onCloseClicked: () -> Unit,
) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // Every size below scales with this width. For example, on a 400dp-wide area the left gap
        // is 8dp and the bottom gap is 22dp.
        val maxWidth = maxWidth
        Column(
            Modifier.fillMaxSize(),
            Arrangement.Bottom,
            Alignment.Start,
        ) {
            Row(
                Modifier.fillMaxWidth(1f),
                Arrangement.Start,
                Alignment.Top,
            ) {
                // The spacer's size is square, so it also takes 2% of the width in height inside
                // the row.
                Spacer(Modifier.size(maxWidth * .02f))
                val blendMode = BlendMode.Modulate
                val color = MaterialTheme.colors.background
                // Tints the store icon with the theme background color
                val colorFilter = ColorFilter.tint(color, blendMode)
                // Coil loads the SVG from the app's asset folder and shows the error drawable
                // until it is ready. Clickable is set on the image, so the tap target is exactly
                // the icon's square.
                AsyncImage(
                    model = "file:///android_asset/store.svg",
                    contentDescription = "",
                    modifier = Modifier
                        .size(maxWidth * BitmapRequest.Upgrades.initialWidth)
                        .clickable(onClick = onCloseClicked),
                    colorFilter = colorFilter,
                    placeholder = painterResource(id = R.drawable.error),
                )
            }
            // This spacer sits below the row because the Column arranges from the bottom, so it
            // lifts the icon by 5.5% of the width.
            Spacer(Modifier.size(maxWidth * .055f))
        }
    }
}

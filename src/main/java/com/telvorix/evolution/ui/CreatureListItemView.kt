/*
 * Renders one creature entry of the store list as a column of three rows: the bold name, a middle
 * row with image, description and buy button laid over a gradient strip, and a progress bar only
 * when the item carries progress. A click on the button is not handled here but passed up with the
 * item and a callback. When the caller invokes that callback, a remembered counter that
 * StoreItemImage receives is bumped. The adAvailable flag and the item's price and affordability
 * go unchanged to StoreButton.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telvorix.evolution.ui.theme.EvolutionTheme
import com.telvorix.evolution.ui.theme.dimensions

/**
 * Subtracted from the theme's image height to size the gradient strip, so with a 96dp image the
 * strip is 80dp and, being centred, leaves 8dp of image above and below it.
 */
private const val IMAGE_OVERLAP = 16
private const val TEXT_PADDING = 8
private const val NAME_LEFT_PADDING = 16
/**
 * Used as a Row weight in ProgressRowView rather than as a fraction of width.
 */
private const val PROGRESS_BAR_WIDTH = .8f
private const val PROGRESS_ROW_END_PADDING = 8

@Composable
fun CreatureListItemView(
    storeListItem: StoreListItem.CreatureListItem,
    adAvailable: Boolean,
    onClickButton: (StoreListItem, () -> Unit) -> Unit
) {
    // wrapContentSize lets the entry take the size its rows need instead of the incoming
    // constraints.
    Box(
        modifier = Modifier
            .wrapContentSize()
    ) {
        Column {
            TopRow(storeListItem)
            MiddleRow(
                item = storeListItem,
                adAvailable = adAvailable,
                onClickButton = onClickButton
            )
            BottomRow(storeListItem)
        }
    }
}

@Composable
private fun TopRow(item: StoreListItem.CreatureListItem) {
    Row(verticalAlignment = Alignment.Top) {
        Spacer(modifier = Modifier.width(NAME_LEFT_PADDING.dp))
        Text(
            text = item.name,
            fontSize = MaterialTheme.typography.h6.fontSize,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun MiddleRow(
    item: StoreListItem.CreatureListItem,
    adAvailable: Boolean,
    onClickButton: (StoreListItem, () -> Unit) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(1f)
    ) {
        // Declared before the Row so it is drawn underneath it, and centred vertically against the
        // taller image.
        BackgroundGradient(modifier = Modifier.align(Alignment.Center))
        Row(
            modifier = Modifier
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Incremented through the click callback to trigger the image animation
            var triggerAnimation by remember {
                mutableStateOf(0)
            }
            // The start padding comes from the theme and is mirrored after the button, so the
            // content is inset equally on both sides.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Spacer(modifier = Modifier.width(MaterialTheme.dimensions.storeStartPadding))
                StoreItemImage(item, triggerAnimation)
            }
            Spacer(modifier = Modifier.size(8.dp))
            // weight(1f) makes the description take whatever width is left after the image, the
            // button and both 8dp spacers are measured.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = item.description, style = MaterialTheme.typography.body2)
            }
            Spacer(modifier = Modifier.size(8.dp))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                StoreButton(
                    item.price,
                    {
                        // The lambda handed to the caller holds this composition's counter state,
                        // so calling it later still increments the right item's counter and
                        // recomposes StoreItemImage.
                        onClickButton(item) { triggerAnimation++ }
                    },
                    item.isAffordable,
                    adAvailable
                )
                Spacer(modifier = Modifier.width(MaterialTheme.dimensions.storeStartPadding))
            }
        }
    }
}

@Composable
private fun BottomRow(item: StoreListItem.CreatureListItem) {
    val progress = item.progress
    // The smart cast needs the local val, and any other progress variant renders nothing, not even
    // the trailing spacer.
    if (progress is StoreListItemProgress.Progress) {
        ProgressRowView(progress = progress)
        Spacer(modifier = Modifier.size(8.dp))
    }
}

@Composable
private fun ProgressRowView(progress: StoreListItemProgress.Progress) {

    Row(
        verticalAlignment = Alignment.Top
    ) {
        ProgressBarView(
            progress = progress,
            modifier = Modifier
                .weight(PROGRESS_BAR_WIDTH)
        )
    }
}

@Composable
private fun BackgroundGradient(modifier: Modifier = Modifier) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(MaterialTheme.dimensions.storeImageHeight - IMAGE_OVERLAP.dp)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        MaterialTheme.colors.background,
                        MaterialTheme.colors.surface
                    ),
                    start = Offset(0f, 0f),
                    end = Offset(Float.POSITIVE_INFINITY, 0f),
                )
            ).then(modifier)
    )
}

@Preview
@Composable
fun CreatureListItemViewPreview() {
    EvolutionTheme {
        // The empty click handler never invokes the callback, so in the preview the counter stays
        // at 0.
        CreatureListItemView(
            storeListItem = TestStoreItems.items.first(),
            adAvailable = true,
            { _, _ -> },
        )
    }
}

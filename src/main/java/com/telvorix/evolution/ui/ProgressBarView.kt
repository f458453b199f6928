package com.telvorix.evolution.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Threshold on the unanimated progress fraction that picks the label color; a fraction of exactly
 * 0.5 is not above it.
 */
private const val HALF = 0.5

private const val PROGRESS_BAR_HEIGHT = 16

/**
 * RoundedCornerShape with an Int takes a percent, so 50 gives each 16 dp high end an 8 dp radius,
 * a pill shape.
 */
private const val PROGRESS_CORNER_ROUNDING_PERCENT = 50

private const val PROGRESS_ANIMATION_DURATION = 1000

@Composable
fun ProgressBarView(
    progress: StoreListItemProgress.Progress,
    modifier: Modifier = Modifier,
) {
    // Converting to Float first avoids integer division, so current 3 and max 4 give 0.75, not 0.
    val progressValue = progress.progress.current.toFloat() / progress.progress.max
    // On first composition this starts at the target; later changes glide there over one second.
    val offset by animateFloatAsState(
        targetValue = progressValue,
        animationSpec = tween(
            durationMillis = PROGRESS_ANIMATION_DURATION,
            easing = FastOutSlowInEasing
        )
    )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        LinearProgressIndicator(
            progress = offset,
            modifier = Modifier
                .height(height = PROGRESS_BAR_HEIGHT.dp)
                .clip(RoundedCornerShape(PROGRESS_CORNER_ROUNDING_PERCENT))
                .align(Alignment.Center),
            color = MaterialTheme.colors.secondaryVariant,
            backgroundColor = MaterialTheme.colors.secondary
        )
        // Shows the raw counts, such as "3/4", centered over the bar.
        Text(
            text = "${progress.progress.current}/${progress.progress.max}",
            modifier = Modifier.align(Alignment.Center),
            // Switch text color once the filled part of the bar passes the label
            color = if (progressValue > HALF) {
                MaterialTheme.colors.onSecondary
            } else {
                MaterialTheme.colors.onPrimary
            },
            fontSize = MaterialTheme.typography.overline.fontSize,
        )
    }
}

/*
 * Draws the artifact mission dialog: a title, the artifact image, a countdown read from a Flow of
 * milliseconds, a rewards strip and an ad button. Each user action and the timer sound switch go
 * out through the single onClick callback as ClickableItem values, so the caller decides what
 * closing, watching the ad or playing the sound means. ArtifactTimerView splits the countdown into
 * hours, minutes and seconds. The sound is turned on when the dialog enters composition and turned
 * off when it leaves.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telvorix.evolution.R
import com.telvorix.evolution.android.activity.fragment.ButtonStyle
import com.telvorix.evolution.ui.theme.EvolutionTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds only the test tag; it shares its name with the composable below, so tests reach the tag as
 * ArtifactDialogView.TEST_TAG.
 */
class ArtifactDialogView private constructor() {
    companion object {
        /** Test tag used to identify the Artifact dialog. */
        const val TEST_TAG = "ArtifactDialog"
    }
}

/**
 * Fractions passed to fillMaxWidth; for example, 0.45 lets the artifact image take 45% of the
 * column's available width.
 */
private const val ARTIFACT_SIZE = 0.45F
private const val TIMER_SIZE = 0.1F
private const val GIFT_BOX_SIZE = 0.1F
private const val REWARD_ROW_WIDTH = 0.7F
/**
 * Padding and spacing are in dp; the rounding is an Int percentage for RoundedCornerShape, and 50
 * turns each end of the rewards strip into a half circle.
 */
private const val REWARD_ROW_PADDING = 8
private const val REWARD_ROW_ROUNDING = 50
private const val SMALL_SPACE = 4

@Composable
fun ArtifactDialogView(
    artifactTime: Flow<Long>,
    adAvailable: Boolean,
    onClick: (ClickableItem) -> Unit = {}
) {
    // Starts at 0, so the timer shows 0h 0m 0s until the flow first emits; each later emission
    // recomposes the timer.
    val timeLeftInMilli by artifactTime.collectAsState(0L)
    DialogShortClose(onDismiss = { onClick(ClickableItem.Close) }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .semantics { testTag = ArtifactDialogView.TEST_TAG },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceAround,
        ) {
            Text(
                stringResource(id = R.string.mission_title),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h4
            )
            Image(
                modifier = Modifier.fillMaxWidth(ARTIFACT_SIZE),
                painter = painterResource(id = R.drawable.artifact),
                contentDescription = null
            )
            ArtifactTimerView(timeLeftInMilli)
            ArtifactRewardView()
            AdButton(
                onClick = { onClick(ClickableItem.ArtifactAdButton) },
                adAvailable = adAvailable,
                text = "-30m",
                style = ButtonStyle.LargePositive
            )
        }
    }
    // Keyed on a constant, the effect runs once each time the dialog enters composition. It starts
    // the timer sound there and stops it in onDispose when the dialog leaves, which ties the sound
    // to the dialog's lifetime.
    DisposableEffect(true) {
        onClick(ClickableItem.ArtifactTimerSound(true))
        onDispose {
            onClick(ClickableItem.ArtifactTimerSound(false))
        }
    }
}

/**
 * flow {} never emits, so the preview's timer stays at its initial 0.
 */
@Preview
@Composable
fun ArtifactDialogViewPreview() {
    EvolutionTheme {
        ArtifactDialogView(
            flow {},
            true
        ) {
        }
    }
}

@Composable
fun ArtifactRewardView() {
    // clip comes before background so the colour is painted inside the rounded shape rather than
    // as a plain rectangle.
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(REWARD_ROW_ROUNDING))
            .background(MaterialTheme.colors.secondaryVariant),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding is applied first, so the 0.7 width fraction is taken of the space left inside
        // the padding.
        Row(
            modifier = Modifier
                .padding(REWARD_ROW_PADDING.dp)
                .fillMaxWidth(REWARD_ROW_WIDTH),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.rewards),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1,
                color = Color.White
            )
            Image(
                modifier = Modifier.fillMaxWidth(GIFT_BOX_SIZE),
                painter = painterResource(id = R.drawable.gift_box_mission),
                contentDescription = null
            )
        }
    }
}

/**
 * The default of 3661_000 ms shows 1h 1m 1s: 3661000 / 3600000 gives 1 hour, 61000 / 60000 gives 1
 * minute, and 61000 % 60000 = 1000, which / 1000 gives 1 second. No part is zero-padded, and
 * integer division drops any leftover milliseconds.
 */
@Composable
fun ArtifactTimerView(timeLeft: Long = 3661_000) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.fillMaxWidth(TIMER_SIZE),
            painter = painterResource(id = R.drawable.clock),
            contentDescription = null
        )
        SmallSpace()
        Text(
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h5,
            text = "${timeLeft / 3600_000}h"

        )
        SmallSpace()
        Text(
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h5,
            text = "${(timeLeft % 3600_000) / 60_000}m"
        )
        SmallSpace()
        Text(
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h5,
            text = "${((timeLeft % 3600_000) % 60_000) / 1000}s"
        )
    }
}

@Composable
private fun SmallSpace() {
    Spacer(modifier = Modifier.width(SMALL_SPACE.dp))
}

/*
 * Draws the store's purchase buttons in Compose, choosing a variant from the kind of Currency
 * being sold. StoreButton is the single entry point: it matches on the Currency subtype and hands
 * off to an energy, diamonds, ad, claim or max variant. Most variants wrap their content in
 * GradientButton and pass enabled and onClick through to it. The ad variant also shows a spinner
 * while no ad is available, the claim variant animates a shimmer across its label, and the max
 * variant shows only a check icon.
 */
package com.telvorix.evolution.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.telvorix.evolution.R
import com.telvorix.evolution.android.activity.fragment.ButtonStyle
import com.telvorix.evolution.engine.Ad
import com.telvorix.evolution.engine.Claim
import com.telvorix.evolution.engine.Currency
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.Max
import com.telvorix.evolution.engine.Token
import com.telvorix.evolution.ui.theme.EvolutionTheme
import com.telvorix.evolution.ui.theme.dimensions

/**
 * The default content is built by adText from text and style, so callers that only change the
 * label still get the right text size for the style. The button is enabled only while adAvailable
 * is true.
 */
@Composable
fun AdButton(
    onClick: () -> Unit = {},
    adAvailable: Boolean = true,
    text: String = stringResource(R.string.free),
    style: ButtonStyle = ButtonStyle.Default,
    content: @Composable () -> Unit = adText(text, style),
) {
    GradientButton(
        enabled = adAvailable, onClick = onClick, style = style
    ) {
        AdButtonContent(
            adAvailable = adAvailable,
            style = style
        ) { content() }
    }
}

/**
 * The Box stacks its children so the progress indicator can sit centred over the icon and label
 * instead of taking space in the Row.
 */
@Composable
private fun AdButtonContent(
    adAvailable: Boolean = true,
    style: ButtonStyle = ButtonStyle.Default,
    content: @Composable () -> Unit
) {
    Box {
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ad_icon),
                contentDescription = "",
                modifier = Modifier.size(
                    when (style.large) {
                        true -> MaterialTheme.dimensions.buttonIconSizeLarge
                        else -> MaterialTheme.dimensions.buttonIconSize
                    }
                )
            )
            Spacer(Modifier.size(MaterialTheme.dimensions.buttonIconTextSpacing))
            content()
        }
        // The spinner is drawn after the Row, so it paints on top of the icon and label while the
        // ad is unavailable.
        if (!adAvailable) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Always enabled. The shimmer is drawn as the background of the label Box inside the gradient
 * button.
 */
@Composable
private fun ClaimButton(
    onClick: () -> Unit
) {
    // A band that runs from transparent to 60% white and back to transparent, so only the middle
    // of the gradient is visible.
    val shimmerColors = listOf(
        Color.White.copy(alpha = 0f),
        Color.White.copy(alpha = 0.6f),
        Color.White.copy(alpha = 0f)
    )
    // Because the transition is remembered, it keeps running across recompositions instead of
    // restarting each time the button redraws.
    val transition = rememberInfiniteTransition()
    // Moves the shimmer gradient diagonally across the button
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    GradientButton(
        onClick = onClick
    ) {
        // The button modifier is built with the default style and enabled set to true, matching
        // the fixed enabled state of this button.
        Box(
            Modifier.getButtonModifier(style = ButtonStyle.Default, enabled = true)
                .background(
                    brush = Brush.linearGradient(
                        colors = shimmerColors,
                        start = Offset.Zero,
                        end = Offset(offset, offset),
                        tileMode = TileMode.Clamp,
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.claim),
                style = MaterialTheme.typography.button
            )
        }
    }
}

/**
 * Shows the diamond image next to the price, which is formatted with DIAMOND_DIGITS digits.
 */
@Composable
private fun DiamondsButtonContent(
    currency: Currency
) {
    Row(
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.diamond),
            contentDescription = "",
            modifier = Modifier.size(MaterialTheme.dimensions.buttonIconSize)
        )
        Spacer(Modifier.size(MaterialTheme.dimensions.buttonIconTextSpacing))
        Text(
            text = currency.toFormattedString(digits = DIAMOND_DIGITS),
            style = MaterialTheme.typography.button
        )
    }
}

/**
 * The price text is rendered by EnergyText rather than plain Text.
 */
@Composable
private fun EnergyButtonContent(
    currency: Currency
) {
    Row(
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_energy),
            contentDescription = "",
            modifier = Modifier.size(MaterialTheme.dimensions.buttonIconSize)
        )
        Spacer(Modifier.size(MaterialTheme.dimensions.buttonIconTextSpacing))
        EnergyText(currency)
    }
}

/**
 * Has no click handler. The caller's modifier is applied after wrapContentSize, and the inner Box
 * takes the standard button height and width so it occupies the same footprint as a button.
 */
@Composable
fun MaxButton(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = Modifier
            .wrapContentSize()
            .then(modifier)
    ) {
        Box(
            modifier = Modifier
                .height(MaterialTheme.dimensions.buttonHeight)
                .width(MaterialTheme.dimensions.buttonWidth),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.outline_check_circle_white_48),
                contentDescription = "max"
            )
        }
    }
}

/**
 * Only the Energy, Diamonds and fallback branches use enabled, and only the Ad branch uses
 * adAvailable. Token and Claim share the shimmering claim button, and the Max branch ignores
 * onClick.
 */
@Composable
fun StoreButton(
    currency: Currency,
    onClick: () -> Unit,
    enabled: Boolean = true,
    adAvailable: Boolean = true,
) {
    when (currency) {
        is Energy -> {
            GradientButton(
                enabled = enabled, onClick = onClick
            ) {
                EnergyButtonContent(currency)
            }
        }
        is Diamonds -> {
            GradientButton(
                enabled = enabled, onClick = onClick
            ) {
                DiamondsButtonContent(currency)
            }
        }
        is Ad -> {
            AdButton(onClick = onClick, adAvailable = adAvailable)
        }
        is Token, is Claim -> {
            ClaimButton(onClick)
        }
        is Max -> {
            MaxButton()
        }
        else -> {
            GradientButton(
                enabled = enabled, onClick = onClick,
            ) {
                Text(text = "Nope")
            }
        }
    }
}

/**
 * Passed as the digits argument when a diamond price is formatted.
 */
private const val DIAMOND_DIGITS = 3

/**
 * Returns a composable lambda rather than drawing text itself, so it can serve as AdButton's
 * default content. A large style uses LargeButtonText; any other style uses single-line button
 * text.
 */
@Composable
private fun adText(
    text: String,
    style: ButtonStyle = ButtonStyle.Default
): @Composable () -> Unit = {
    when (style.large) {
        true -> LargeButtonText(text = text)
        else -> Text(
            text = text,
            style = MaterialTheme.typography.button,
            maxLines = 1
        )
    }
}

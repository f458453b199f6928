/*
 * Draws a Currency amount as one line of text in two spans. The first is the number, formatted to
 * the given digits, using the size passed in and the button style's weight. The second is the
 * magnitude suffix, smaller and raised off the baseline. A preview shows a sample on the theme
 * background.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import com.telvorix.evolution.engine.Currency
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.ui.theme.EvolutionTheme

@Composable
fun EnergyText(
    currency: Currency,
    fontSize: TextUnit = MaterialTheme.typography.button.fontSize,
    superscriptFontSize: TextUnit = MaterialTheme.typography.caption.fontSize,
    digits: Int = 2,
    baselineShift: Float = 0.5f
) {
    // Value in regular size, magnitude suffix raised as a superscript
    val energyText = buildAnnotatedString {
        // The weight always comes from the button style, even when a custom fontSize is passed in.
        withStyle(
            style = SpanStyle(
                fontSize = fontSize,
                fontWeight = MaterialTheme.typography.button.fontWeight
            )
        ) {
            append(currency.toFormattedString(digits = digits))
        }
        // The default shift of 0.5 equals Compose's BaselineShift.Superscript. Larger values raise
        // the suffix higher.
        withStyle(
            style = SpanStyle(
                baselineShift = BaselineShift(baselineShift),
                fontSize = superscriptFontSize,
                fontWeight = MaterialTheme.typography.caption.fontWeight
            )
        ) {
            // Appended right after the number, with no space between them.
            append(currency.toFormattedMagnitude())
        }
    }
    // With a single line and the default clip overflow, text that does not fit is cut off rather
    // than wrapped.
    Text(
        text = energyText,
        maxLines = 1
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun EnergyTextPreview() = EvolutionTheme {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
    ) {
        // A nine-digit value shows the magnitude suffix at the default two digits.
        EnergyText(currency = Energy(987654321))
    }
}

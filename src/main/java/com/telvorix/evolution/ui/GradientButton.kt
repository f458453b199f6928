/*
 * Builds a clickable button whose body is a fixed-size box filled with a vertical gradient chosen
 * by a ButtonStyle. GradientButton passes enabled and onClick to EmptyButton and nests InnerButton
 * inside it. InnerButton centres the caller's content in a Box that getButtonModifier paints and
 * sizes. Colours and sizes are read from MaterialTheme, so the button follows the surrounding
 * theme.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import com.telvorix.evolution.android.activity.fragment.ButtonStyle
import com.telvorix.evolution.android.activity.fragment.ButtonStyle.Default
import com.telvorix.evolution.android.activity.fragment.ButtonStyle.LargeNegative
import com.telvorix.evolution.android.activity.fragment.ButtonStyle.LargePositive
import com.telvorix.evolution.ui.theme.dimensions

/**
 * Opacity used for the Default style's gradient colours when the button is disabled; enabled
 * buttons use 1f.
 */
private const val DISABLED_BUTTON_ALPHA = 0.5f

@Composable
fun GradientButton(
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    style: ButtonStyle = Default,
    content: @Composable () -> Unit = { Text(text = "Button Example") }
) {
    // Only EmptyButton receives onClick; InnerButton gets enabled only to pick the gradient's
    // opacity.
    EmptyButton(enabled = enabled, onClick = onClick) {
        InnerButton(style, enabled) {
            content()
        }
    }
}

@Composable
fun InnerButton(style: ButtonStyle = Default, enabled: Boolean = true, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .getButtonModifier(style, enabled),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * composed builds the modifier during composition, which lets it read MaterialTheme values. Each
 * branch paints the gradient first and then fixes the height and width.
 */
fun Modifier.getButtonModifier(style: ButtonStyle, enabled: Boolean) = composed {
    // For example, enabled=false gives 0.5f, so primary and primaryVariant are both drawn at half
    // opacity.
    val alpha = if (enabled) 1f else DISABLED_BUTTON_ALPHA
    when (style) {
        Default -> background(
            Brush.verticalGradient(
                listOf(
                    MaterialTheme.colors.primary.copy(alpha = alpha),
                    MaterialTheme.colors.primaryVariant.copy(alpha = alpha)
                ),
            )
        )
            .height(MaterialTheme.dimensions.buttonHeight)
            .width(MaterialTheme.dimensions.buttonWidth)
        // The large styles use the large dimensions and never apply alpha, so their colours are
        // the same whether or not the button is enabled.
        LargeNegative -> background(
            Brush.verticalGradient(
                listOf(
                    MaterialTheme.colors.surface,
                    MaterialTheme.colors.secondaryVariant
                )
            )
        )
            .height(MaterialTheme.dimensions.buttonHeightLarge)
            .width(MaterialTheme.dimensions.buttonWidthLarge)
        LargePositive -> background(
            Brush.verticalGradient(
                listOf(
                    MaterialTheme.colors.primary,
                    MaterialTheme.colors.primaryVariant
                )
            )
        )
            .height(MaterialTheme.dimensions.buttonHeightLarge)
            .width(MaterialTheme.dimensions.buttonWidthLarge)
    }
}

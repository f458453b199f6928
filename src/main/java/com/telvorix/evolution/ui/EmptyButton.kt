/*
 * Wraps a Material Button as a transparent, padding-free frame with rounded corners and a drop
 * shadow, so the caller's content supplies all of the button's look.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Corner radius as a percent of the button's shorter side.
 */
private const val BUTTON_CORNER_ROUNDING_PERCENT = 25

/**
 * Shadow elevation in dp.
 */
private const val BUTTON_SHADOW_ELEVATION = 10

@Composable
fun EmptyButton(
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // The shadow and the button use the same rounded shape, so the shadow follows the corners.
    // Zero padding lets the content reach the button's edges.
    Button(
        onClick = onClick,
        modifier = Modifier
            .wrapContentSize()
            .shadow(
                BUTTON_SHADOW_ELEVATION.dp,
                RoundedCornerShape(BUTTON_CORNER_ROUNDING_PERCENT)
            ),
        enabled = enabled,
        shape = RoundedCornerShape(BUTTON_CORNER_ROUNDING_PERCENT),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent
        ),
        contentPadding = PaddingValues(0.dp),
        content = { content() }
    )
}

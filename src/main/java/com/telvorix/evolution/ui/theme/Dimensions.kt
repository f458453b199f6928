/*
 * Groups fixed Dp sizes into one Dimensions value and offers it through a static CompositionLocal
 * that falls back to the defaults. MaterialTheme exposes it so composables can read the sizes for
 * the current composition.
 */
package com.telvorix.evolution.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Any default can be replaced per field, through named arguments or copy, before the value is
 * provided to a subtree.
 */
data class Dimensions(
    val buttonHeight: Dp = 48.dp,
    val buttonHeightLarge: Dp = 60.dp,
    val buttonWidth: Dp = 100.dp,
    val buttonWidthLarge: Dp = 126.dp,
    val storeImageHeight: Dp = 96.dp,
    val storeStartPadding: Dp = 6.dp,
    val storeDialogPadding: Dp = 16.dp,
    val storeBorderWidth: Dp = 12.dp,
    val buttonIconSize: Dp = 22.dp,
    val buttonIconSizeLarge: Dp = 33.dp,
    val buttonIconTextSpacing: Dp = 6.dp
)

/**
 * Provided by ProvideDimensions; outside it the default sizes apply.
 */
val LocalDimension = staticCompositionLocalOf { Dimensions() }

/**
 * This getter only reads the local, so it is marked ReadOnlyComposable. Because the local is
 * static, changing the provided value recomposes the whole subtree that receives it.
 */
val MaterialTheme.dimensions: Dimensions
    @Composable
    @ReadOnlyComposable
    get() = LocalDimension.current

/*
 * A composable lambda that draws nothing, for slots that require content.
 */
package com.telvorix.evolution.ui

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal val emptyButtonContent: @Composable () -> Unit = {
}

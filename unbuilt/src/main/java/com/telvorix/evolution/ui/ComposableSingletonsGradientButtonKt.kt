/*
 * Holds a single composable lambda whose body is empty, drawing nothing.
 */
package com.telvorix.evolution.ui

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$GradientButtonKt` {
    internal val lambda_1: @Composable () -> Unit = {
    }
}

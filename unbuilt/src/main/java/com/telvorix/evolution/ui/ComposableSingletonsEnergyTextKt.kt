/*
 * Renders one fixed energy value twice through EnergyText inside a top-aligned column, once with
 * default sizing and once with explicit sizes.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.telvorix.evolution.engine.Energy

internal object `ComposableSingletons$EnergyTextKt` {
    // Shows the same energy value with default and with custom text sizes
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start
        ) {
            val energy = Energy(1234L, 56L)
            EnergyText(energy)
            // Both font sizes are read from the current MaterialTheme typography, h4 and h5, so
            // they follow whatever theme is in effect here.
            EnergyText(
                energy,
                MaterialTheme.typography.h4.fontSize,
                MaterialTheme.typography.h5.fontSize,
                5,
                1.1f
            )
        }
    }
}

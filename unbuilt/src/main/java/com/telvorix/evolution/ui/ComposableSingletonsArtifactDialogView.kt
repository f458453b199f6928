/*
 * Previews ArtifactDialogView with a one-value flow and endGame set to false.
 */
package com.telvorix.evolution.ui

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.flow

@Suppress("FunctionName")
internal val artifactDialogContent: @Composable () -> Unit = {
    // Simple Preview
    ArtifactDialogView(
        revoluteFlow = flow {
            // Emits zero once, then completes.
            emit(0L)
        },
        endGame = false,
    )
}

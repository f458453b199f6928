package com.telvorix.evolution.ui

import androidx.compose.runtime.Composable

// Renders nothing.
@Suppress("kotlin:S1186")
@Composable
fun StoreButtonEmpty() {
}

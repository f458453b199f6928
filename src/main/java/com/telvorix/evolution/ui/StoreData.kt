/*
 * Holds the resources, clip shape and modifier that describe one store item.
 */
package com.telvorix.evolution.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

data class StoreData(
    val title: Int,
    val background: Int,
    val clip: Shape,
    val aspectModifier: Modifier
)

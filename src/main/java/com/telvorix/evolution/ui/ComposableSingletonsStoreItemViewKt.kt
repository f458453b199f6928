/*
 * Shows the sample items from `TestItems` in a column, inset by 40 dp on every side.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsStoreItemViewKt {
    val lambda_1 = @Composable { Box(modifier = Modifier.padding(40.dp)) {
            Column { TestItems() }
        }
    }
}

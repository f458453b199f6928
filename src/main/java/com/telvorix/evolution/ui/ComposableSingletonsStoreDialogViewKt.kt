/*
 * Holds composable content for showing the store dialog with fixed sample data. `lambda_1` prints
 * the device's smallest screen width in dp as a heading. `lambda_2` uses `lambda_1` as the body of
 * a white rectangular surface.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration

import com.telvorix.evolution.android.activity.AdState

internal object ComposableSingletonsStoreDialogViewKt {
    val lambda_1 = @Composable { Text(
        text = LocalConfiguration.current.smallestScreenWidthDp.toString(),
        style = MaterialTheme.typography.h4
    )
    }
    /**
     * The surface and the dialog are not nested. They are emitted one after the other into
     * whatever layout invokes `lambda_2`.
     */
    val lambda_2 = @Composable { Surface(modifier = Modifier.background(Color.White, RectangleShape), content = lambda_1)
        // Sample items with a ready ad state and the upgrade layout. Closing and purchase
        // callbacks do nothing, so interaction changes no state.
        StoreDialogView(
            storeItems = TestStoreItems.items, adState = AdState.Ready,
            storeLayout = StoreLayout.UpgradeStore, onCloseClicked = {}
        ) { _, _ -> }
    }
}

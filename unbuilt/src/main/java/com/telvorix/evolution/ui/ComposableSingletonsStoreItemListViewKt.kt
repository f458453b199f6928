/*
 * Renders `StoreItemListView` over the sample store items, with the first unlock free and a
 * purchase callback that ignores both arguments.
 */
package com.telvorix.evolution.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsStoreItemListViewKt {
    val lambda_1 = @Composable { StoreItemListView(items = TestStoreItems.items,
        firstUnlockFree = true, onConfirmPurchase = { _, _ -> }) }
}

/*
 * Previews CreatureListItemView with one hard-coded creature entry. The entry uses the error
 * drawable, fixed text, a free instant-spawn purchase, progress values and the second grid layout.
 */
package com.telvorix.evolution.ui

import androidx.compose.runtime.Composable
import com.telvorix.evolution.R
import com.telvorix.evolution.android.activity.fragment.StorePurchaseB
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.Free
import com.telvorix.evolution.engine.StoreItem
import com.telvorix.evolution.engine.UpgradeProgress
import com.telvorix.evolution.engine.action.GameAction

/**
 * The entry's arguments are positional, so their order must match the CreatureListItem
 * constructor. The onAction lambda ignores both of its arguments.
 */
@Suppress("FunctionName")
internal val creatureListItemContent: @Composable () -> Unit = {
    // Simple Preview
    CreatureListItemView(
        item = StoreListItem.CreatureListItem(
            R.drawable.error,
            "Name",
            "Description",
            Energy(1),
            StorePurchaseB(
                StoreItem.TEST_ITEM,
                GameAction.Purchase.InstantSpawn(Free())
            ),
            true,
            StoreListItemProgress.Progress(UpgradeProgress(50, 100))
        ),
        useGridV2 = true,
        onAction = { _, _ -> })
}

/*
 * Shows store items in a lazily built vertical list, where each item is drawn by StoreItemView
 * with a fixed gap below it and gets the same ad flag and click callback. After the first layout,
 * and again whenever the item count changes, an effect uses the shared list state to animate the
 * list to one chosen item.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telvorix.evolution.engine.Claim
import com.telvorix.evolution.engine.Token
import com.telvorix.evolution.ui.theme.EvolutionTheme

private const val ITEM_BOTTOM_PADDING = 16

@Composable
fun StoreItemListView(
    storeItems: List<StoreListItem>,
    adAvailable: Boolean,
    modifier: Modifier = Modifier,
    onClickButton: (StoreListItem, () -> Unit) -> Unit,
) {
    // The remembered state is shared with the effect below, which scrolls the list through it.
    val state = rememberLazyListState()
    LazyColumn(
        modifier = modifier,
        state = state
    ) {
        items(storeItems.size) { index ->
            val item: StoreListItem = storeItems[index]
            // The Column stacks the item view and its trailing spacer, so they count as one lazy
            // entry.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                StoreItemView(item, adAvailable, onClickButton)
                Spacer(modifier = Modifier.size(ITEM_BOTTOM_PADDING.dp))
            }
        }
    }
    // Scroll to the first creature priced in claims or tokens
    LaunchedEffect(storeItems.size) {
        if (storeItems.isNotEmpty()) {
            // indexOfFirst gives -1 when no item matches.
            val scrollTo = storeItems.indexOfFirst {
                it is StoreListItem.CreatureListItem &&
                        (it.price is Claim || it.price is Token)
            }
            // Requiring more than zero skips both -1 (no match) and 0 (already at the top).
            if (scrollTo > 0) {
                state.animateScrollToItem(scrollTo)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun StoreItemListViewPreview() {
    EvolutionTheme {

    }
}

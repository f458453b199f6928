/*
 * Holds composable content that stacks three sample tier rows vertically on the theme's surface
 * colour, centred horizontally. Each row wraps a different `Tier` value in a
 * `StoreListItem.TierListItem`, so the rows can be compared side by side.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.telvorix.evolution.engine.Tier
import com.telvorix.evolution.engine.World

internal object ComposableSingletonsTierListItemViewKt {
    val lambda_1 = @Composable { Column(
        Modifier
            .background(MaterialTheme.colors.surface, RectangleShape), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The first two rows use `Tier.WorldTier` with worlds `One` and `Two`.
        val item1 = StoreListItem.TierListItem(Tier.WorldTier(World.One))
        TierListItemView(tierListItem = item1)
        // Square 16 dp spacers separate the rows, giving 32 dp of extra height across the two
        // gaps.
        Spacer(modifier = Modifier.size(16.dp))
        val item2 = StoreListItem.TierListItem(Tier.WorldTier(World.Two))
        TierListItemView(tierListItem = item2)
        Spacer(modifier = Modifier.size(16.dp))
        // The last row uses `Tier.One` directly rather than a world tier.
        val item3 = StoreListItem.TierListItem(Tier.One)
        TierListItemView(tierListItem = item3)
    }
    }
}

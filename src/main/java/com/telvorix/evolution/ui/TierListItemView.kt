/*
 * Draws one tier header row in the store list: a full-width strip TIER_HEIGHT dp tall with a
 * transparent-white-transparent linear gradient behind centered h5 text. World tiers are labeled
 * through R.string.world with the world's ordinal. Every other tier formats R.string.tier with its
 * own text's format arguments.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telvorix.evolution.R
import com.telvorix.evolution.engine.Tier
import com.telvorix.evolution.ui.theme.EvolutionTheme

private const val TIER_HEIGHT = 32

@Composable
fun TierListItemView(tierListItem: StoreListItem.TierListItem) {
    val modifier = Modifier.fillMaxWidth().height(TIER_HEIGHT.dp)
        .background(
            brush = Brush.linearGradient(
                listOf(
                    Color.Transparent,
                    Color.White,
                    Color.Transparent,
                )
            )
        )
    Box(modifier, contentAlignment = Alignment.Center) {
        // The is-check smart-casts tier, which lets the first branch read world. An ordinal is
        // zero-based, so the first enum constant passes 0.
        val text = when(tierListItem.tier) {
            is Tier.WorldTier -> {
                stringResource(R.string.world, tierListItem.tier.world.ordinal)
            }

            else -> {
                tierListItem.tier.text.let {
                    // The spread operator hands each formatArgs element to stringResource as a
                    // separate vararg. Their count and order must match the placeholders in
                    // R.string.tier.
                    stringResource(R.string.tier, *it.formatArgs.toTypedArray())
                }
            }
        }
        Text(text, style = MaterialTheme.typography.h5)
    }
}

@Preview(showBackground = true, widthDp = 170, heightDp = 200)
@Composable
fun TierListItemViewPreview() {
    EvolutionTheme {
        // Tier One previews the non-world branch.
        TierListItemView(tierListItem = StoreListItem.TierListItem(Tier.One))
    }
}

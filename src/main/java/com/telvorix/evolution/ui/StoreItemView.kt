/*
 * Renders one store row by dispatching on the StoreListItem subtype, and provides a themed preview
 * of sample rows. Creature rows go to CreatureListItemView together with the ad flag and the click
 * callback. Tier rows go to TierListItemView with the item alone. TestItems stacks six samples,
 * separated by 16 dp spacers, that vary the price currency, the text length and the affordability.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telvorix.evolution.R
import com.telvorix.evolution.engine.Ad
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.Max
import com.telvorix.evolution.engine.Tier
import com.telvorix.evolution.engine.World
import com.telvorix.evolution.ui.theme.EvolutionTheme

/**
 * Preview entry point: wrapping TestItems in EvolutionTheme makes the samples render with the
 * app's theme.
 */
@Composable
@Preview
fun StoreItemPreview() {
    EvolutionTheme {
        TestItems()
    }
}

@Composable
fun StoreItemView(
    storeListItem: StoreListItem,
    adAvailable: Boolean,
    onClickButton: (StoreListItem, () -> Unit) -> Unit
) {
    // For tier rows, adAvailable and onClickButton are dropped, so this function gives a tier row
    // no click handling.
    when (storeListItem) {
        is StoreListItem.CreatureListItem -> CreatureListItemView(storeListItem, adAvailable, onClickButton)
        is StoreListItem.TierListItem -> TierListItemView(storeListItem)
    }
}

@Composable
internal fun TestItems() {
    // Every creature sample shares the error drawable and TestStoreItems.storePurchase, so only
    // the price, the text and the affordability differ between them.
    StoreItemView(
        storeListItem = StoreListItem.CreatureListItem(
            imageModel = R.drawable.error,
            name = "Large exponent",
            description = "Earns:\n24e123/hour\nRaised: 14",
            price = Energy(123, 4321),
            storePurchase = TestStoreItems.storePurchase,
            isAffordable = true
        ),
        adAvailable = true,
        onClickButton = { _, _ -> }
    )
    Spacer(modifier = Modifier.size(16.dp))
    StoreItemView(
        storeListItem = StoreListItem.CreatureListItem(
            imageModel = R.drawable.error,
            name = "Short Cost",
            description = "short cost",
            price = Diamonds(1),
            storePurchase = TestStoreItems.storePurchase,
            isAffordable = true
        ),
        adAvailable = true,
        onClickButton = { _, _ -> }
    )
    Spacer(modifier = Modifier.size(16.dp))
    // The tier sample still passes adAvailable and a no-op callback only because StoreItemView's
    // signature requires them.
    StoreItemView(storeListItem = StoreListItem.TierListItem(tier = Tier.WorldTier(World.Two)), adAvailable = true, onClickButton = { _, _ -> })
    Spacer(modifier = Modifier.size(16.dp))
    // This is the only sample with isAffordable = false, and its description has no line breaks.
    StoreItemView(
        storeListItem = StoreListItem.CreatureListItem(
            imageModel = R.drawable.error,
            name = "Long Description Test",
            description = "Really long text with no line breaks that should wrap after max size",
            price = Energy(123, 12),
            storePurchase = TestStoreItems.storePurchase,
            isAffordable = false,
        ),
        adAvailable = true,
        onClickButton = { _, _ -> }
    )
    Spacer(modifier = Modifier.size(16.dp))
    // Ad and Max are the argument-free price kinds, and these last two samples show how each one
    // renders.
    StoreItemView(
        storeListItem = StoreListItem.CreatureListItem(
            imageModel = R.drawable.error,
            name = "Ad Price",
            description = "Ad",
            price = Ad(),
            storePurchase = TestStoreItems.storePurchase,
            isAffordable = true
        ),
        adAvailable = true,
        onClickButton = { _, _ -> }
    )
    Spacer(modifier = Modifier.size(16.dp))
    StoreItemView(
        storeListItem = StoreListItem.CreatureListItem(
            imageModel = R.drawable.error,
            name = "Max Price",
            description = "Max",
            price = Max(),
            storePurchase = TestStoreItems.storePurchase,
            isAffordable = true
        ),
        adAvailable = true,
        onClickButton = { _, _ -> }
    )
}

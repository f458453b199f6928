/*
 * Shows a store dialog in one of three layouts. The Flow-based StoreDialogView turns its item and
 * ad-state flows into Compose state and passes them to the list-based overload. That overload gets
 * a StoreData from createStoreData and stacks a faint background, an opaque inset background, a
 * title area and the item list inside a centred box. A tap on the outer box closes the dialog, but
 * taps on the store box are swallowed. The close button differs by layout, and the currency store
 * has none.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telvorix.evolution.R
import com.telvorix.evolution.android.activity.AdState
import com.telvorix.evolution.ui.theme.EvolutionTheme
import com.telvorix.evolution.ui.theme.dimensions
import kotlinx.coroutines.flow.Flow

/**
 * These are corner percentages for RoundedCornerShape. Curved stores round one bottom corner by
 * 15%, and the currency store rounds both bottom corners by 10%.
 */
private const val CURVED_STORE_ROUNDING = 15
private const val STORE_ROUNDING = 10
private const val ITEM_SPACING = 16
/**
 * This is the width-to-height ratio for aspectRatio. For example, a box 300dp wide becomes about
 * 530dp tall (300 / 0.566).
 */
private const val STORE_BACKGROUND_RATIO = 0.5660911f

/**
 * The positional arguments pick the list-based overload. Here {} is the close callback and the
 * two-argument lambda is the button callback, and both do nothing.
 */
@Preview
@Composable
fun StoreDialogPreview() {
    EvolutionTheme {
        StoreDialogView(TestStoreItems.items, AdState.Ready, StoreLayout.CreatureStore, {}, { _, _ -> })
    }
}

@Composable
fun StoreDialogView(
    storeItemsFlow: Flow<List<StoreListItem>>,
    adState: Flow<AdState>,
    storeLayout: StoreLayout,
    onClickButton: (StoreListItem, () -> Unit) -> Unit,
    onCloseClicked: () -> Unit
) {
    // Until the flows emit, the dialog renders an empty list and treats ads as not ready.
    val storeItems by storeItemsFlow.collectAsState(initial = emptyList())
    val ads by adState.collectAsState(initial = AdState.NotReady)
    StoreDialogView(
        storeItems = storeItems,
        adState = ads,
        storeLayout = storeLayout,
        onCloseClicked = onCloseClicked,
        onClickButton = onClickButton,
    )
}

/**
 * onClickButton receives the tapped item and a callback, and it is passed to StoreItemListView
 * unchanged.
 */
@Composable
fun StoreDialogView(
    storeItems: List<StoreListItem>,
    adState: AdState,
    storeLayout: StoreLayout,
    onCloseClicked: () -> Unit,
    onClickButton: (StoreListItem, () -> Unit) -> Unit
) {
    Surface(color = Color.Transparent) {
        // createStoreData is a pure mapping from the layout, so recomputing it on each
        // recomposition gives the same result.
        val data = createStoreData(storeLayout)
        // A tap inside this box but outside the inner store box calls onCloseClicked.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.clickable { onCloseClicked() }
        )
        {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(MaterialTheme.dimensions.storeDialogPadding)
                    .align(Alignment.Center)
                    .then(data.aspectModifier)
                    // Swallows clicks so that taps on the store don't close the dialog
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    ),
            ) {
                // This image is drawn at 53% alpha, and the box above it is inset by
                // storeBorderWidth, so this faint copy shows as a frame. Because the
                // matchParentSize box does not add to the parent's size, this image and the aspect
                // modifier decide the store's size.
                Image(
                    modifier = Modifier.fillMaxWidth(),
                    painter = painterResource(id = data.background),
                    contentDescription = "",
                    alpha = 0.53f,
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.background)
                )
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.matchParentSize()
                        .padding(MaterialTheme.dimensions.storeBorderWidth)
                ) {
                    // FillBounds stretches the background to the inset box whatever the drawable's
                    // own ratio is.
                    Image(
                        modifier = Modifier.fillMaxSize(),
                        painter = painterResource(id = data.background),
                        contentScale = ContentScale.FillBounds,
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.background)
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        TitleArea(data)
                        // Ads count as available only for AdState.Ready. The clip gives the list
                        // the same rounded bottom corners as the layout's shape.
                        StoreItemListView(
                            storeItems = storeItems,
                            adAvailable = adState == AdState.Ready,
                            modifier = Modifier.clip(data.clip),
                            onClickButton = onClickButton
                        )
                    }
                }
            }
            // The button is declared after the store box, so it draws above it. CurrencyStore adds
            // no button and can only be closed by an outside tap.
            when (storeLayout) {
                is StoreLayout.UpgradeStore -> UpgradeStoreCloseButtonView(onCloseClicked)
                is StoreLayout.CreatureStore -> CreatureStoreCloseButtonView(onCloseClicked)
                StoreLayout.CurrencyStore -> {}
            }
        }
    }
}

@Composable
private fun TitleArea(data: StoreData) {
    // There is 16dp of space above the title.
    Spacer(modifier = Modifier.size(ITEM_SPACING.dp))
    Text(
        text = stringResource(id = data.title),
        style = MaterialTheme.typography.h4,
        fontWeight = FontWeight.Bold
    )
    // This 16dp strip fades from transparent to the background colour at half opacity, between the
    // title and the list.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        MaterialTheme.colors.background.copy(alpha = 0.5f)
                    )
                )
            )
    ) {
        Spacer(modifier = Modifier.size(ITEM_SPACING.dp))
    }
}

/**
 * Each when is exhaustive, so a new StoreLayout needs a branch in all four mappings.
 */
fun createStoreData(storeLayout: StoreLayout) = StoreData(
    title = when (storeLayout) {
        StoreLayout.UpgradeStore -> R.string.buy_upgrades
        StoreLayout.CreatureStore -> R.string.creature_store_title
        StoreLayout.CurrencyStore -> R.string.currency_dialog_title
    },
    background = when (storeLayout) {
        StoreLayout.UpgradeStore -> R.drawable.store_background_upgrades
        StoreLayout.CreatureStore -> R.drawable.store_background_creatures
        StoreLayout.CurrencyStore -> R.drawable.store_background_currency
    },
    clip = when (storeLayout) {
        // The upgrade store curves its bottom-start corner and the creature store its bottom-end
        // corner, so they mirror each other.
        StoreLayout.UpgradeStore -> RoundedCornerShape(bottomStartPercent = CURVED_STORE_ROUNDING)
        StoreLayout.CreatureStore -> RoundedCornerShape(
            bottomEndPercent = CURVED_STORE_ROUNDING
        )
        StoreLayout.CurrencyStore -> RoundedCornerShape(
            bottomEndPercent = STORE_ROUNDING,
            bottomStartPercent = STORE_ROUNDING
        )
    },
    aspectModifier = when (storeLayout) {
        StoreLayout.UpgradeStore -> Modifier.aspectRatio(STORE_BACKGROUND_RATIO)
        StoreLayout.CreatureStore -> Modifier.aspectRatio(STORE_BACKGROUND_RATIO)
        // With no aspect modifier, the currency store's height follows the background drawable's
        // own ratio at full width.
        StoreLayout.CurrencyStore -> Modifier
    }
)

/*
 * Shows a mission-complete dialog with a rewards title, an optional reward grid and a collect
 * button. The one-argument MissionCompleteDialogView looks up a MissionCompleteDialogViewModel and
 * collects its rewardItem flow as state. It then passes the resulting list to the two-argument
 * overload, which draws the dialog. Each reward is drawn by RewardItemView. Closing the dialog and
 * collecting the rewards are both reported through the same onClick callback, each with its own
 * ClickableItem value.
 */
package com.telvorix.evolution.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.telvorix.evolution.R
import com.telvorix.evolution.android.activity.fragment.ButtonStyle
import com.telvorix.evolution.android.activity.fragment.MissionCompleteDialogViewModel
import com.telvorix.evolution.android.activity.fragment.RewardItem
import com.telvorix.evolution.ui.theme.EvolutionTheme

/**
 * Width in dp given to every reward image in RewardItemView.
 */
private const val IMAGE_SIZE = 88
/**
 * The grid indexes items 0, 1 and 2 directly, so it is drawn only when the list has exactly this
 * many items.
 */
private const val NUMBER_OF_REWARD_ITEMS = 3

/**
 * The theme is given no content, so this preview draws no dialog.
 */
@Preview
@Composable
fun MissionCompleteDialogPreview() {
    EvolutionTheme {
    }
}

@Composable
fun MissionCompleteDialogView(onClick: (ClickableItem) -> Unit) {

    // The store owner comes from LocalViewModelStoreOwner first, then from the hosting view tree.
    // If neither is present, error throws IllegalStateException, so the dialog fails at once
    // rather than building a view model with no owner.
    val viewModel: MissionCompleteDialogViewModel =
        viewModel(viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: LocalView.current.findViewTreeViewModelStoreOwner() ?:
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"))

    // Until the flow emits, the list is empty, so the size check below skips the grid and only the
    // title and button appear.
    val rewardItemList by viewModel.rewardItem.collectAsState(initial = listOf())


    MissionCompleteDialogView(onClick, rewardItemList)

}

/**
 * Stacks the reward image above its name, both centred horizontally. The placeholder is shown
 * while the image loads, and colorFilter is applied to the image only, not to the text.
 */
@Composable
fun RewardItemView(rewardItem: RewardItem, placeHolder: Painter? = null, colorFilter: ColorFilter? = null) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage( model = rewardItem.imageModel,
            contentDescription = null,
            modifier = Modifier.width(IMAGE_SIZE.dp),
            placeholder = placeHolder,
            colorFilter = colorFilter
        )
        Text(rewardItem.name)
    }
}

@Composable
fun MissionCompleteDialogView(onClick: (ClickableItem) -> Unit, rewardItems: List<RewardItem>, placeHolder: Painter? = null) {

    // A close from the dialog frame is reported as ClickableItem.Close.
    DialogShort(onClose = { onClick(ClickableItem.Close) }) {
        Box(modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center) {

            StarsAndRaysAnimation()

            Column(modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally) {

                Text(stringResource(R.string.rewards_title).uppercase(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h3)

                // With 2 or 4 items no rewards are shown at all, not a partial grid. This check
                // also keeps the fixed indexes below within bounds.
                if (rewardItems.size == NUMBER_OF_REWARD_ITEMS) {
                    // Takes 80% of the available height, leaving room for the title and button in
                    // the SpaceAround column.
                    Box(modifier = Modifier.fillMaxHeight(0.8f),
                        contentAlignment = Alignment.Center) {
                        Column(
                            modifier = Modifier.fillMaxWidth(1.0f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(1.0f),
                                horizontalArrangement = Arrangement.SpaceAround,
                                verticalAlignment = Alignment.Top
                            ) {
                                RewardItemView(rewardItems[0], placeHolder)
                                RewardItemView(rewardItems[1], placeHolder)
                            }
                            Row(
                                modifier = Modifier.fillMaxWidth(1.0f),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top
                            ) {
                                // SrcIn with black keeps the image's alpha but replaces its
                                // colours, so the third reward shows as a black silhouette.
                                RewardItemView(rewardItems[2], placeHolder, ColorFilter.tint(Color.Black, BlendMode.SrcIn))
                            }
                        }
                    }
                }
                // The button is drawn whatever the reward count, so collecting works even when the
                // grid is skipped.
                GradientButton(
                        onClick = { onClick(ClickableItem.MissionComplete) },
                        style = ButtonStyle.LargePositive,
                        content = { LargeButtonText(stringResource(R.string.mission_collect)) }
                    )
            }
        }
    }
}

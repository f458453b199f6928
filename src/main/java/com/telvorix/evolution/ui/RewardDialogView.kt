/*
 * Shows a reward dialog with a title, the reward's image, its name on a translucent pill and an Ok
 * button, over an animated background of rotating sun rays and two pulsing star layers. The
 * flow-based overload collects RewardItem values into state and passes the latest one to the
 * item-based overload, which renders everything inside DialogShort. Both dismissing the dialog and
 * pressing Ok report ClickableItem.Close to the caller's onClick. The three background layers
 * share the one infinite transition created in StarsAndRaysAnimation.
 */
package com.telvorix.evolution.ui

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.telvorix.evolution.R
import com.telvorix.evolution.android.activity.fragment.ButtonStyle
import com.telvorix.evolution.android.activity.fragment.RewardItem
import com.telvorix.evolution.ui.theme.EvolutionTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Locale

/**
 * The size constants are fractions of the parent's size. This one is the share of the column's
 * height that the image box takes.
 */
const val CENTER_BOX_SIZE = 0.8f
private const val TEXT_BACKGROUND_WIDTH = 0.7f
private const val REWARD_IMAGE_SIZE = 0.55f
private const val TEXT_BACKGROUND_PADDING = 4
/**
 * Passed to RoundedCornerShape as an Int, so it is a percentage, and 50 percent rounds the label
 * background into a pill.
 */
private const val TEXT_BACKGROUND_ROUNDING = 50
private const val TEXT_BACKGROUND_ALPHA = 0.5f
/**
 * Durations are in milliseconds and drive one cycle of each infinite animation.
 */
private const val SUN_RAYS_ANIMATION_TIME = 3000
/**
 * The rays turn from 0 to 60 degrees in each cycle and then restart at 0.
 */
private const val SUN_RAYS_ROTATION = 60f
private const val STARS_1_ANIMATION_TIME = 600
private const val STARS_2_ANIMATION_TIME = 800
/**
 * This is the starting alpha for each star layer, which fades up to full opacity and then
 * restarts.
 */
private const val STARS_1_ALPHA = 0.35f
private const val STARS_2_ALPHA = 0.25f

@Preview
@Composable
fun RewardDialogPreview() {
    EvolutionTheme {
        // Remembered so that recomposition keeps the same flow instance; a new instance each time
        // would make collectAsState restart collection.
        val flow = remember {
            flow {
                emit(
                    RewardItem(
                        "Diamonds",
                        "file:///android_asset/diamond.svg",
                    )
                )
            }
        }

        // The empty lambda ignores clicks in the preview.
        RewardDialogView(flow) { }
    }
}

@Composable
fun RewardDialogView(
    rewardItemFlow: Flow<RewardItem>,
    onClick: (ClickableItem) -> Unit,
) {
    // Until the flow emits, the diamonds item is shown. Each emission updates this state and
    // recomposes the view with the new item.
    val rewardItem by rewardItemFlow.collectAsState(
        RewardItem(
            "Diamonds",
            "file:///android_asset/diamond.svg",
        )
    )
    RewardDialogView(rewardItem, onClick)
}

@Composable
private fun Stars1(transition: InfiniteTransition) {
    // For example, alpha goes from 0.35 to 1 over 600 ms. Stars2 goes from 0.25 to 1 over 800 ms,
    // so the two layers drift out of phase.
    val stars1Alpha by transition.animateFloat(
        initialValue = STARS_1_ALPHA,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = STARS_1_ANIMATION_TIME)),
    )
    Image(
        painter = painterResource(id = R.drawable.ic_merge_dialog_stars_layer1),
        contentDescription = null,
        modifier = Modifier.alpha(stars1Alpha)
    )
}

@Composable
private fun Stars2(transition: InfiniteTransition) {
    val stars2Alpha by transition.animateFloat(
        initialValue = STARS_2_ALPHA,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = STARS_2_ANIMATION_TIME)),
    )
    Image(
        painter = painterResource(id = R.drawable.ic_merge_dialog_stars_layer2),
        contentDescription = null,
        modifier = Modifier.alpha(stars2Alpha)
    )
}

@Composable
fun StarsAndRaysAnimation() {
    // A single transition drives all three layers, and each animateFloat adds its own child
    // animation to it.
    val transition = rememberInfiniteTransition()
    // The three Images are emitted straight into the caller's layout in this order, so inside a
    // Box the rays lie beneath both star layers.
    SunRays(transition)
    Stars1(transition)
    Stars2(transition)
}

@Composable
private fun SunRays(transition: InfiniteTransition) {
    val rotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = SUN_RAYS_ROTATION,
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = SUN_RAYS_ANIMATION_TIME)),
    )
    Image(
        painter = painterResource(id = R.drawable.ic_merge_dialog_sun_rays),
        contentDescription = null,
        modifier = if (rotation != 0f) Modifier.graphicsLayer(rotationZ = rotation) else Modifier,
    )
}

// The energy icon is drawn tinted black; other rewards keep their own colours.
fun getRewardColorFilter(rewardItem: RewardItem): ColorFilter? =
    if (rewardItem.imageModel == "file:///android_asset/energy.svg")
        /**
         * SrcIn keeps the icon's alpha but replaces its colour with black.
         */
        ColorFilter.tint(Color.Black, BlendMode.SrcIn)
    else null
@Composable
fun RewardDialogView(
    rewardItem: RewardItem,
    onClick: (ClickableItem) -> Unit,
    placeHolder: Painter? = null,
) {
    // Dismissing the dialog is reported as ClickableItem.Close.
    DialogShort(onClose = { onClick(ClickableItem.Close) }) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Emitted before the Column, so the animation draws behind the title, image and
            // button.
            StarsAndRaysAnimation()
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Locale.ROOT keeps the uppercasing independent of the device language, for
                // example Turkish dotted and dotless i.
                androidx.compose.material.Text(
                    stringResource(id = R.string.rewards_title).uppercase(Locale.ROOT),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h3,
                )
                // The image and the name label share this box and overlap. The label is pinned to
                // the bottom, and the image is centred at 55 percent of the box's width.
                Box(
                    modifier = Modifier.fillMaxHeight(CENTER_BOX_SIZE),
                    contentAlignment = Alignment.Center,
                ) {
                    AsyncImage(
                        model = rewardItem.imageModel,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(REWARD_IMAGE_SIZE),
                        placeholder = placeHolder,
                        colorFilter = getRewardColorFilter(rewardItem),
                    )
                    // Order matters here. Clip comes before background so the fill is rounded, and
                    // padding comes after fillMaxWidth so the 4 dp sit inside the 70 percent
                    // width.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(TEXT_BACKGROUND_ROUNDING))
                            .background(
                                Color.White.copy(alpha = TEXT_BACKGROUND_ALPHA)
                            )
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth(TEXT_BACKGROUND_WIDTH)
                            .padding(TEXT_BACKGROUND_PADDING.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The reward name is centred within the pill.
                        AutoSizeText(
                            rewardItem.name,
                            MaterialTheme.typography.h4,
                            Modifier.align(Alignment.Center)
                        )
                    }
                }
                // Ok sends the same Close as dismissal, so the caller cannot tell which of the two
                // the user chose.
                GradientButton(
                    onClick = { onClick(ClickableItem.Close) },
                    style = ButtonStyle.LargePositive
                ) {
                    Text("Ok")
                }
            }
        }
    }
}

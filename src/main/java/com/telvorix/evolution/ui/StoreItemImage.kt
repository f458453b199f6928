/*
 * Draws a store creature's image and, whenever the trigger changes to a positive value, plays a
 * one-shot scale-and-fade sequence on it. A coroutine steps a remembered state from Ready through
 * StepOne, StepTwo and StepThree, then back to Ready. One transition maps each state to a target
 * scale and alpha, and a graphics layer applies both to the image. Items whose tint flag is set
 * also get a color filter.
 */
package com.telvorix.evolution.ui

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.telvorix.evolution.R
import com.telvorix.evolution.ui.theme.dimensions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun StoreItemImage(storeListItem: StoreListItem.CreatureListItem, trigger: Int) {
    val colorFilter = getColorFilter(storeListItem)
    // The state starts at Ready, so the image first shows at full size and opacity.
    val state = remember { mutableStateOf<ItemImageAnimationState>(ItemImageAnimationState.Ready) }
    val transition = updateTransition(state.value)
    val animatedScale by transition.animateFloat(
        transitionSpec = {
            tween(durationMillis = ANIMATION_DURATION.toInt())
        },
        label = "Size"
    ) { enumItem ->
        when (enumItem) {
            ItemImageAnimationState.Ready -> 1f
            ItemImageAnimationState.StepOne -> FADED_SIZE
            ItemImageAnimationState.StepTwo -> 0F
            ItemImageAnimationState.StepThree -> SHRUNK_SIZE
        }
    }
    val animatedAlpha by transition.animateFloat(
        transitionSpec = {
            tween(durationMillis = ANIMATION_DURATION.toInt())
        },
        label = "Alpha"
    ) { enumItem ->
        when (enumItem) {
            // Only Ready is visible, so the scale changes in StepTwo and StepThree happen while
            // the image is transparent; the return to Ready then grows and fades it back in
            // together.
            ItemImageAnimationState.Ready -> 1f
            else -> 0f
        }
    }

    // Each new trigger value cancels a running sequence and starts a fresh one, while a value of 0
    // or less starts nothing.
    LaunchedEffect(trigger) {
        if (trigger > 0) {
            launch {
                state.value = ItemImageAnimationState.StepOne
                delay(ANIMATION_DURATION)
                state.value = ItemImageAnimationState.StepTwo
                // The 100 ms pauses are shorter than the 500 ms tween, so StepTwo and StepThree
                // are retargeted before they settle, and Ready begins 700 ms after StepOne.
                delay(ANIMATION_MID_DELAY)
                state.value = ItemImageAnimationState.StepThree
                delay(ANIMATION_MID_DELAY)
                state.value = ItemImageAnimationState.Ready
            }
        }
    }


    AsyncImage(
        model = storeListItem.imageModel,
        contentDescription = "creature image",
        modifier = Modifier
            .size(MaterialTheme.dimensions.storeImageHeight)
            .graphicsLayer {
                scaleX = animatedScale
                scaleY = animatedScale
                alpha = animatedAlpha
            }
            .zIndex(0f),
        placeholder = painterResource(R.drawable.error),
        colorFilter = colorFilter,
    )
}

private const val ANIMATION_DURATION = 500L
private const val ANIMATION_MID_DELAY = 100L
private const val FADED_SIZE = 2f
private const val SHRUNK_SIZE = .2f

@Composable
private fun getColorFilter(item: StoreListItem.CreatureListItem): ColorFilter? {
    return if (item.tint) ColorFilter.tint(
        color = Color(0xFFB84AC2),
        blendMode = BlendMode.SrcAtop
    ) else null
}

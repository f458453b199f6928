/*
 * Builds animation data for energy flying to the energy bar. The invoke form moves a dimension
 * from its start to a point derived from the bar's home location over 1000 ms, with
 * accelerate-decelerate easing. spriteAnimation instead waits 900 ms, then over 400 ms fades the
 * sprite from opaque to clear while resizing it around its center.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EnergyBarGameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import kotlin.math.roundToInt

class EnergyToBarAnimation private constructor() {
    companion object {
        operator fun invoke(
            startDim: Dimension,
            gameState: GameState,
            homeLocator: GameObjectHomeLocator,
        ): AnimationData {
            val homeLocation = homeLocator.getHomeLocation(gameState, EnergyBarGameObjectModel)
            val endDim =
                BaseDimension().apply {
                    centerOn(homeLocation)
                    // After centering on the home location, top is reduced by the viewport top and
                    // by half the home height. For example, top 520, viewport top 100 and height
                    // 40 give 400.
                    val updated = top - gameState.viewport.top - (homeLocation.height / 2)
                    set(
                        top = updated,
                    )
                }
            return AnimationData.Base(
                AnimationUpdater.Time(
                    TRAVEL_TIME_TO_BAR,
                ),
                AnimationTransformer.Linear(
                    startDim,
                    endDim,
                    AnimationInterpolator.AccelerateDecelerate,
                ),
            )
        }

        /**
         * The steps are chained, so the sprite stays unchanged for the first 900 ms and the fade
         * ends at 1300 ms.
         */
        fun spriteAnimation(spriteDim: Dimension): AnimationData =
            AnimationData.Chain(
                listOf(
                    AnimationData.Base(
                        AnimationUpdater.Time(WAIT_TIME_FOR_FADE),
                        AnimationTransformer.Null,
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(FADE_TIME),
                        AnimationTransformer.Merge(
                            listOf(
                                AnimationTransformer.Alpha(1f, 0f),
                                AnimationTransformer.Linear(
                                    spriteDim,
                                    spriteDim.mutableCopy().apply {
                                        set(
                                            width = (width * GROW_AMOUNT).roundToInt(),
                                            height = (height * GROW_AMOUNT).roundToInt(),
                                        )
                                        // Recentering after the resize keeps the scaled sprite on
                                        // the original's center. With GROW_AMOUNT 0.25, an 80 by
                                        // 40 sprite ends at 20 by 10.
                                        centerOn(spriteDim)
                                    },
                                ),
                            ),
                        ),
                    ),
                ),
            )

        private const val FADE_TIME = 400L

        private const val WAIT_TIME_FOR_FADE = 900L

        private const val TRAVEL_TIME_TO_BAR: Long = 1000L

        /**
         * This value multiplies the size, so values below 1 shrink the sprite.
         */
        private const val GROW_AMOUNT: Double = 0.25
    }
}

/*
 * Describes two timed animations for the bonus creature icon. One moves the object's bounds from
 * their start toward the creature. The other resizes and fades the drawn sprite. Both use the same
 * timing constants, so the sprite's hold phase ends when the movement ends at
 * TIME_TILL_REACHING_CREATURE, and only then does the sprite grow back and fade out.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

class DoubleCreatureIconAnimation private constructor() {
    companion object {
        operator fun invoke(
            startDim: Dimension,
            endDim: Dimension,
            ): AnimationData {
            // The end box keeps the start's size and is only recentred on endDim, so the icon
            // travels without resizing. For example, a 40x40 start ends as 40x40 centred on the
            // creature.
            val endMutableDim = startDim.mutableCopy()
            endMutableDim.centerOn(endDim)
            // The Null transformer holds the icon still for 200 ms while the sprite grows. The
            // curve then runs for 1000 ms, so the move ends at 1200 ms, which equals
            // TIME_TILL_REACHING_CREATURE.
            return AnimationData.Chain(
                animations = listOf(
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(GROW_TIME),
                        transformer = AnimationTransformer.Null
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(MOVE_TIME),
                        transformer = AnimationTransformer.Curve(
                            startDimension = startDim,
                            endDimension = endMutableDim,
                            controlPoints = CURVE
                        )
                    )
                )
            )
        }

        /**
         * A single control point, (0.0, -0.3), shapes the path of the move.
         */
        private val CURVE = listOf(
            Point(0.0, -0.3)
        )

        /**
         * spriteDim is the full size. Two halvings give the intermediate sizes: for example, 64x48
         * becomes 32x24 and then 16x12. Each smaller box is centred on the previous one, so the
         * sprite resizes about a fixed centre.
         */
        fun spriteAnimation(spriteDim: Dimension): AnimationData {
            val shrinkDim = spriteDim.mutableCopy().apply {
                set(
                    width = (width * SHRINK_AMOUNT).roundToInt(),
                    height = (height * SHRINK_AMOUNT).roundToInt()
                )
                // Recentring after the resize places the half-size box over the sprite's centre.
                centerOn(spriteDim)
            }
            val fadeDim = shrinkDim.mutableCopy().apply {
                set(
                    width = (width * SHRINK_AMOUNT).roundToInt(),
                    height = (height * SHRINK_AMOUNT).roundToInt()
                )
                centerOn(shrinkDim)
            }
            // The phases run as follows: grow from half to full size (200 ms), shrink to quarter
            // size (250 ms), hold for 1200 - 450 = 750 ms, grow back to full size while alpha
            // drops from 1 to 0.5 (400 ms), then fade to 0 (200 ms). The whole chain lasts 1800 ms
            // and ends fully transparent.
            return AnimationData.Chain(
                animations = listOf(
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(GROW_TIME),
                        transformer = AnimationTransformer.Linear(
                            start = shrinkDim,
                            end = spriteDim
                        )
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(SHRINK_TIME),
                        transformer = AnimationTransformer.Linear(
                            start = spriteDim,
                            end = fadeDim
                        )
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(TIME_TILL_REACHING_CREATURE - (GROW_TIME + SHRINK_TIME)),
                        transformer = AnimationTransformer.Null
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(GROW_AND_FADE_TIME),
                        transformer = AnimationTransformer.Merge(
                            transformers = listOf(
                                AnimationTransformer.Alpha(
                                    startAlpha = 1f,
                                    endAlpha = MID_ALPHA
                                ),
                                AnimationTransformer.Linear(
                                    start = fadeDim,
                                    end = spriteDim
                                )
                            )
                        )
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(FINAL_FADE_TIME),
                        transformer = AnimationTransformer.Alpha(
                            startAlpha = MID_ALPHA,
                            endAlpha = 0F
                        )
                    )
                )
            )
        }

        /**
         * This constant is not private, so other code can align with the moment the icon arrives.
         * The hold phase subtracts GROW_TIME plus SHRINK_TIME (450) from it, so it must stay at
         * least 450 to keep that duration non-negative.
         */
        const val TIME_TILL_REACHING_CREATURE = 1200L
        private const val GROW_TIME = 200L
        private const val MOVE_TIME = 1000L
        private const val SHRINK_TIME = 250L
        private const val GROW_AND_FADE_TIME = 400L
        private const val FINAL_FADE_TIME = 200L
        private const val MID_ALPHA = .50F
        /**
         * The factor is applied twice in spriteAnimation, so the smallest sprite size is a quarter
         * of the full width and height.
         */
        private const val SHRINK_AMOUNT = .50F
    }
}

/*
 * Builds a pulsing highlight around a dimension as an AnimationData.Chain: first a short opening
 * step, then an AnimationData.Looping that wraps a second chain, which shrinks back and then grows
 * out again. Each step pairs a StabilizedSize change with an alpha change. Alpha is 1 at the grown
 * size and GREATEST_TRANSPARENCY at the original size, so the box brightens as it grows and fades
 * as it shrinks. endDim is the same instance in all three steps, while each loop step gets its own
 * copy of startDim.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

internal class GrowAndGlow private constructor() {
    companion object {
        const val CHANGE_PERCENT = 1.15f
        const val HALF_DURATION = 1500L
        /**
         * HALF_DURATION / 4 is 375, the length of the opening step that runs before the loop
         * starts.
         */
        const val DURATION_TO_NORMAL = HALF_DURATION / 4
        const val GREATEST_TRANSPARENCY = .65f

        fun createAnimation(dim: Dimension): AnimationData {
            val startDim = dim.mutableCopy()
            val width = dim.width * CHANGE_PERCENT
            val height = dim.height * CHANGE_PERCENT
            val deltaWidth = width - dim.width
            val deltaHeight = height - dim.height
            // Shifting left and top back by half the growth keeps the grown box centred on the
            // original. For a 100x80 box at (10, 20), width 115 and height 92 give left 2.5 and
            // top 14, so endDim is (3, 14, 115, 92) after rounding.
            val newLeft = dim.left - deltaWidth / 2
            val newTop = dim.top - deltaHeight / 2
            val endDim = BaseDimension(newLeft.roundToInt(), newTop.roundToInt(), width.roundToInt(), height.roundToInt())


            // The opening step starts from a dimension built from the rounded centre of startDim
            // and reaches endDim while alpha rises from GREATEST_TRANSPARENCY to 1.
            return AnimationData.Chain(
                listOf(
                    AnimationData.Base(
                        AnimationUpdater.Time(DURATION_TO_NORMAL),
                        AnimationTransformer.Merge(
                            listOf(
                                AnimationTransformer.StabilizedSize(
                                    BaseDimension(
                                        startDim.centerX().roundToInt(),
                                        startDim.centerY().roundToInt()
                                    ), endDim
                                ),
                                AnimationTransformer.Alpha(GREATEST_TRANSPARENCY, 1f)
                            )
                        )
                    ),
                    AnimationData.Looping(
                        AnimationData.Chain(
                            listOf(
                                AnimationData.Base(
                                    AnimationUpdater.Time(HALF_DURATION / 2),
                                    AnimationTransformer.Merge(
                                        listOf(
                                            AnimationTransformer.StabilizedSize(endDim, startDim.mutableCopy()),
                                            AnimationTransformer.Alpha(1f, GREATEST_TRANSPARENCY)
                                        )
                                    )
                                ),
                                AnimationData.Base(
                                    AnimationUpdater.Time(HALF_DURATION),
                                    AnimationTransformer.Merge(
                                        listOf(
                                            AnimationTransformer.StabilizedSize(startDim.mutableCopy(), endDim),
                                            AnimationTransformer.Alpha(GREATEST_TRANSPARENCY, 1f)
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
        }
    }
}

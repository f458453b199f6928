/*
 * Builds the glow's sprite animation: a fade from transparent to MAX_ALPHA, merged with a size
 * track that first enlarges the sprite and then pulses forever between that enlarged size and a
 * smaller one. The first grow step and the fade both take UNFADE_TIME. Each half of a pulse takes
 * GROW_SHRINK_TIME, so one full shrink-and-grow lasts 3 000 ms.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

internal class GatherEnergyGlowAnimation private constructor() {

    companion object {
        private const val MAX_ALPHA = 0.2f
        private const val END_WIDTH = 1.2
        private const val MID_WIDTH = 0.7
        private const val GROW_SHRINK_TIME = 1_500L
        private const val UNFADE_TIME = 1_500L

        fun spriteAnimation(start: Dimension): AnimationData {
            // The target size is the start scaled by END_WIDTH and re-centred on the start, so the
            // glow expands evenly around it; 100x100 becomes 120x120.
            val end = start.mutableCopy().also { end ->
                end.set(
                    width = (start.width * END_WIDTH).roundToInt(),
                    height = (start.height * END_WIDTH).roundToInt()
                )
                end.centerOn(start)
            }
            // MID_WIDTH applies to the enlarged size, not the start size, so 120x120 gives 84x84
            // and each pulse dips below the original 100x100. Only width and height are set on
            // this copy.
            val mid = end.mutableCopy().also { mid ->
                mid.set(
                    width = (end.width * MID_WIDTH).roundToInt(),
                    height = (end.height * MID_WIDTH).roundToInt()
                )
            }

            return AnimationData.Merge(
                listOf(
                    // growing size
                    AnimationData.Chain(
                        listOf(
                            AnimationData.Base(
                                AnimationUpdater.Time(UNFADE_TIME),
                                AnimationTransformer.SizeOnly(start, end)
                            ),
                            AnimationData.Looping(
                                AnimationData.Chain(
                                    listOf(
                                        AnimationData.Base(
                                            AnimationUpdater.Time(GROW_SHRINK_TIME),
                                            AnimationTransformer.SizeOnly(end, mid)
                                        ),
                                        AnimationData.Base(
                                            AnimationUpdater.Time(GROW_SHRINK_TIME),
                                            AnimationTransformer.SizeOnly(mid, end)
                                        )
                                    )
                                )
                            )
                        )
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(UNFADE_TIME),
                        AnimationTransformer.Alpha(0f, MAX_ALPHA)
                    )
                )
            )
        }
    }
}

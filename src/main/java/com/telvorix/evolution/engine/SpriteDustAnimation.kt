/*
 * Builds the animations for one dust object. invoke turns it one full circle backwards over 4000
 * ms. fadeAnimation merges an alpha chain, which rises from 0 to MID_ALPHA and falls back to 0,
 * with a size change from a grown frame to a shrunk one. Both halves of fadeAnimation last 2000
 * ms.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation
import kotlin.math.roundToInt

class SpriteDustAnimation private constructor(){
    companion object{
        private const val ANIMATION_TIME = 2000L
        private const val SHRINK_AMOUNT = 0.05f
        private const val GROW_AMOUNT = 1.3f
        private const val MID_ALPHA = 0.6f
        private const val UNFADE_TIME = 500L
        private const val FADE_TIME = 1500L

        /**
         * For a startRotation of 90, the end rotation is -270. The 4000 ms matches the removal
         * trigger that SpriteDustObjectInitializer sets on each dust object.
         */
        operator fun invoke(startRotation: Float): AnimationData {
            return AnimationData.Base(
                updater = AnimationUpdater.Time(4000L),
                transformer = AnimationTransformer.Rotate(
                    start = Rotation(startRotation),
                    end = Rotation(startRotation - 360f
                    )
                )
            )
        }

        fun fadeAnimation(startDim: Dimension): AnimationData {
            // The shrunk frame is SHRINK_AMOUNT of each side, kept centered on startDim, so 100 by
            // 80 becomes 5 by 4.
            val shrinkDim = startDim.mutableCopy().apply {
                set(
                    width = (startDim.width * SHRINK_AMOUNT).roundToInt(),
                    height = (startDim.height * SHRINK_AMOUNT).roundToInt()
                )
                centerOn(startDim)
            }
            // The grown frame is GROW_AMOUNT of each side, also centered on startDim, so 100 by 80
            // becomes 130 by 104.
            val growDim = startDim.mutableCopy().apply {
                set(
                    width = (startDim.width * GROW_AMOUNT).roundToInt(),
                    height = (startDim.height * GROW_AMOUNT).roundToInt()
                )
                centerOn(startDim)
            }

            // The alpha chain takes UNFADE_TIME + FADE_TIME = 2000 ms, the same as ANIMATION_TIME.
            // The dust therefore shrinks from its grown frame to its shrunk frame over the same
            // time it appears and fades out.
            return AnimationData.Merge(
                listOf(
                    AnimationData.Chain(
                        listOf(
                            AnimationData.Base(
                                updater = AnimationUpdater.Time(UNFADE_TIME),
                                transformer = AnimationTransformer.Alpha(
                                    startAlpha = 0f,
                                    endAlpha = MID_ALPHA
                                )
                            ),
                            AnimationData.Base(
                                updater = AnimationUpdater.Time(FADE_TIME),
                                transformer = AnimationTransformer.Alpha(
                                    startAlpha = MID_ALPHA,
                                    endAlpha = 0f
                                )
                            )
                        )
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(ANIMATION_TIME),
                        transformer = AnimationTransformer.Linear(
                            start = growDim,
                            end = shrinkDim,
                        )
                    )
                )
            )
        }
    }
}

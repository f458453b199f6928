/*
 * Builds a fog drift driven by viewport positions 1 to 2 in three chained linear legs. The fog
 * slides left by the amount its width exceeds the screen's, and only the middle leg also lifts it.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

class FogAnimation private constructor() {

    companion object {
        /**
         * The _PROGRESS constants express the leg boundaries as fractions of the 1 to 2 range. The
         * horizontal offset at every boundary is therefore that fraction of totalFogMovement, and
         * the horizontal speed stays the same across legs.
         */
        const val HILL_MOVEMENT_START = 1.2602f
        const val HILL_MOVEMENT_START_PROGRESS = HILL_MOVEMENT_START - 1
        const val HILL_MOVEMENT_END = 1.3518f
        const val HILL_MOVEMENT_END_PROGRESS = HILL_MOVEMENT_END - 1
        const val START = 1.0f
        const val END = 2f

        fun createAnimation(
            startDimension: Dimension,
            screenDimension: Dimension,
        ): AnimationData {

            val totalFogMovement = startDimension.width - screenDimension.width

            val startLeft = startDimension.left.toFloat()
            val second = (startLeft - HILL_MOVEMENT_END_PROGRESS * totalFogMovement).roundToInt()
            // The lift is tied to screen width: a 1000-wide screen raises the fog by 120 after
            // rounding.
            val startTop = (startDimension.top + screenDimension.width * -.1204f).roundToInt()

            // With fog 3000 wide on a 1000 screen and left 0, total movement is 2000 and the legs
            // end at left -520, -704 and -2000. A fog narrower than the screen gives a negative
            // total and moves right instead.
            val earlyFogMovement = startDimension.mutableCopy().apply {
                set(
                    (startDimension.left - totalFogMovement * HILL_MOVEMENT_START_PROGRESS).roundToInt(),
                    startDimension.top
                )
            }
            val veryEarlyFogMovement = startDimension.mutableCopy().apply {
                set(
                    second,
                    startTop
                )
            }
            val endPosition2 = startDimension.mutableCopy().apply {
                set(
                    startDimension.left - totalFogMovement,
                    startTop
                )
            }

            val tailFirst = AnimationData.Base(
                AnimationUpdater.Viewport(START, HILL_MOVEMENT_START),
                AnimationTransformer.Linear(startDimension, earlyFogMovement)
            )
            val tailSecond = AnimationData.Base(
                AnimationUpdater.Viewport(HILL_MOVEMENT_START, HILL_MOVEMENT_END),
                AnimationTransformer.Linear(
                    earlyFogMovement,
                    veryEarlyFogMovement
                )
            )
            val tail = AnimationData.Base(
                AnimationUpdater.Viewport(HILL_MOVEMENT_END, END),
                AnimationTransformer.Linear(
                    veryEarlyFogMovement,
                    endPosition2
                )
            )

            return AnimationData.Chain(listOf(tailFirst, tailSecond, tail))
        }
    }
}

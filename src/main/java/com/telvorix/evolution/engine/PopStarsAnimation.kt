/*
 * Describes the pop-stars sprite animation as two parallel tracks that both last TOTAL_TIME (750).
 * One track resizes the sprite linearly to 1.25 times its start size, centered horizontally and
 * pushed down. The other holds the sprite unchanged for 500 and then fades alpha from 1 to 0 over
 * 250. PopStarsEventGenerator pauses for TOTAL_TIME before cleanup, so any change to these
 * durations also changes that pause.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import kotlin.math.roundToInt

class PopStarsAnimation private constructor() {
    companion object {
        const val FINAL_HEIGHT = 1.25f
        private const val WIDTH_DOWN = .05f
        private const val TIME_TO_GROW = 500L
        private const val TIME_TO_FADE = 250L
        /**
         * Must equal the sum of the chain's two steps so that the fade ends exactly when the
         * resize does.
         */
        const val TOTAL_TIME = TIME_TO_GROW + TIME_TO_FADE

        operator fun invoke(popStars: GameObjectModel.PopStars, screenDimension: Dimension): AnimationType {
            val startDimension = popStars.startDim.mutableCopy()
            startDimension.set(0, 0)
            val endDimension = startDimension.mutableCopy()
            // Example: a 100x80 start becomes 125x100.
            val width = (startDimension.width * FINAL_HEIGHT).roundToInt()
            val height = (startDimension.height * FINAL_HEIGHT).roundToInt()
            // The left edge moves left by half the growth, (125-100)/2 = 12 with integer division,
            // to keep the sprite centered horizontally. The top moves down by 5% of the screen
            // width, e.g. 54 on a 1080-wide screen, so the sprite drifts downward as it grows.
            endDimension.set(
                startDimension.left - (width - startDimension.width) / 2,
                (startDimension.top + (screenDimension.width * WIDTH_DOWN)).roundToInt(),
                width,
                height
            )
            return AnimationType.AnimationDataHolder(
                AnimationData.Merge(
                    listOf(
                        AnimationData.Base(
                            AnimationUpdater.Time(TOTAL_TIME),
                            AnimationTransformer.Linear(startDimension, endDimension)
                        ),
                        AnimationData.Chain(
                            listOf(
                                AnimationData.Base(
                                    AnimationUpdater.Time(TIME_TO_GROW),
                                    AnimationTransformer.Null
                                ),
                                AnimationData.Base(
                                    AnimationUpdater.Time(TIME_TO_FADE),
                                    AnimationTransformer.Alpha(1f, 0f)
                                )
                            )
                        )
                    )
                ),
                AnimationSubject.AnimateSprite
            )
        }
    }
}

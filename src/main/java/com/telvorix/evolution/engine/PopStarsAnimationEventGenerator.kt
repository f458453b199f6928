/*
 * Builds one-shot generators that spawn a PopStars object over a given rectangle. The default
 * variant uses the start rectangle with the PopStars bitmap. betterStars uses the PopStarsBetter
 * bitmap, scaled by 1.41 and centered on the start. In both variants the same rectangle goes to
 * the model and to MatchDimensionObjectPositioner, so the drawn size and the placement agree.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import kotlin.math.roundToInt

class PopStarsAnimationEventGenerator private constructor() {
    companion object {
        private const val BETTER_SIZE_INCREASE = 1.41f

        operator fun invoke(startDim: Dimension): EventGenerator {
            // The default stars keep the start rectangle's size and position unchanged.
            val endDim = startDim.mutableCopy()
            return OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        Event.Purchase.SpawnEvent(
                            GameObjectModel.PopStars(endDim, BitmapRequest.PopStars),
                            objectPositioner = MatchDimensionObjectPositioner(endDim)
                        )
                    )
                )
            )
        }

        /**
         * Example: a 100x100 start becomes 141x141, centered over the original so the extra 41
         * spreads around it.
         */
        fun betterStars(startDim: Dimension): EventGenerator {
            val endDim = startDim.mutableCopy()
            // Only the size changes here; the position is set by centerOn below
            endDim.set(
                width = (endDim.width * BETTER_SIZE_INCREASE).roundToInt(),
                height = (endDim.height * BETTER_SIZE_INCREASE).roundToInt()
            )
            // Must run after the resize so that centering uses the enlarged width and height.
            endDim.centerOn(startDim)
            return OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        Event.Purchase.SpawnEvent(
                            GameObjectModel.PopStars(
                                endDim,
                                BitmapRequest.PopStarsBetter
                            ),
                            objectPositioner = MatchDimensionObjectPositioner(endDim)
                        )
                    )
                )
            )
        }
    }
}

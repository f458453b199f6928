/*
 * Builds the combo text effect as two merged animations: a fade and a move toward an enlarged
 * target.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt

class ComboTextAnimation private constructor() {
    companion object {
        private const val SIZE_INCREASE = 3
        private const val MOVE_UP_DISTANCE = -1.2

        /**
         * ComboTextObjectInitializer also removes the object after this time, so changing it
         * changes when the text is removed.
         */
        const val ANIMATION_TIME = 2000L
        const val TEXT_MOVE_TIME = 1500L

        fun createAnimation(spriteDimension: Dimension): AnimationData {
            // The target is three times the size, centred on the source, and then its top is set
            // to -1.2 times the new height. For example, a 10x20 sprite becomes 30x60, with top
            // round(-72.0) = -72.
            val targetSpriteDimension = spriteDimension.mutableCopy().apply {
                set(width = width * SIZE_INCREASE, height = height * SIZE_INCREASE)
                centerOn(spriteDimension)
                set(top = (height.toDouble() * MOVE_UP_DISTANCE).roundToInt())
            }

            // Alpha fades from 1 to 0 over 2000 while the decelerating move runs over 1500. The
            // text stops moving and then keeps fading for the last 500.
            return AnimationData.Merge(
                listOf(
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(ANIMATION_TIME),
                        transformer = AnimationTransformer.Alpha(1.0F, 0.0F)
                    ),
                    AnimationData.Base(
                        updater = AnimationUpdater.Time(TEXT_MOVE_TIME),
                        transformer = AnimationTransformer.Linear(
                            spriteDimension,
                            targetSpriteDimension,
                            AnimationInterpolator.Deceleration
                        )
                    )
                )
            )
        }
    }
}

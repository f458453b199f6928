/*
 * Builds background color animations from the level colors. The full animation chains three
 * viewport-driven segments, and each one blends one level's color into the next across consecutive
 * start values. A single level instead gets one constant color.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Level
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater

class LevelColorAnimation {
    companion object {
        /**
         * Consecutive pairs of these values bound each viewport segment: 0 to 1, 1 to 2 and 2 to
         * 3.
         */
        private const val LEVEL_1_START = 0f
        private const val LEVEL_2_START = 1f
        private const val LEVEL_3_START = 2f
        private const val LEVEL_4_START = 3f

        /**
         * Creates a animation to use for the background colors
         */
        fun createAnimation(): AnimationData {
            val factory = LevelColorFactory()
            val level1 = factory.createColor(Level.One)
            val level2 = factory.createColor(Level.Two)
            val level3 = factory.createColor(Level.Three)
            val level4 = factory.createColor(Level.Four)
            val color1 = AnimationData.Base(
                AnimationUpdater.Viewport(LEVEL_1_START, LEVEL_2_START),
                AnimationTransformer.Color(level1, level2)
            )
            val color2 = AnimationData.Base(
                AnimationUpdater.Viewport(LEVEL_2_START, LEVEL_3_START),
                AnimationTransformer.Color(level2, level3)
            )
            val color3 = AnimationData.Base(
                AnimationUpdater.Viewport(LEVEL_3_START, LEVEL_4_START),
                AnimationTransformer.Color(level3, level4)
            )
            // Four level colors have three transitions between them, so the chain has three
            // segments.
            return AnimationData.Chain(listOf(color1, color2, color3))
        }

        /**
         * Creates a animation for specific level to use for the background colors
         */
        fun createAnimation(level: Level): AnimationData {
            // Level.All has no single color and the factory throws for it, so it gets the full
            // chain instead.
            if (level == Level.All) {
                return createAnimation()
            }
            val color = LevelColorFactory().createColor(level)
            // The start and end colors are the same, so the result holds that level's color
            // throughout.
            return AnimationData.Base(
                AnimationUpdater.Time(0),
                AnimationTransformer.Color(color, color)
            )
        }
    }

}

/*
 * Builds a one-shot seed drift. A random end spot is picked from a region set by the screen width
 * and the start position. The seed follows a four-point curve to that spot while a rotation from a
 * default Rotation to ROTATION runs alongside it. Both run merged under one time-driven updater of
 * length TIME.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.action.RandomLocationGenerator
import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation

class DandelionSeedAnimation private constructor() {

    companion object {
        private const val HEIGHT_DIVIDER = 4
        private const val END_HEIGHT_MULTIPLIER = 10

        /**
         * Rotation target passed to Rotation(); 1f * 1000 evaluates to 1000f.
         */
        private const val ROTATION = 1f * 1000

        private const val X1 = 0.346264
        private const val Y1 = -0.347341
        private const val X2 = 0.354523
        private const val Y2 = 0.544729
        private const val X3 = 0.702887
        private const val Y3 = -0.649023
        private const val X4 = 0.525800
        private const val Y4 = 0.082551

        const val TIME = 10_000L

        fun createAnimation(
            randomLocationGenerator: RandomLocationGenerator,
            startDimension: Dimension,
            screenDimension: Dimension,
        ): AnimationData {
            val controlPoints = listOf(
                Point(X1, Y1),
                Point(X2, Y2),
                Point(X3, Y3),
                Point(X4, Y4)
            )

            // The end height is ten start heights. For example, start height 20 and top 500 give
            // 200, so the region's second value is 300.
            val endHeight = END_HEIGHT_MULTIPLIER * startDimension.height
            // The other three values come only from the screen width: the full width first, then
            // half and a quarter of it, e.g. 1000, 500 and 250 for a 1000-wide screen.
            val dimensionToPick = BaseDimension(
                screenDimension.width,
                startDimension.top - endHeight,
                screenDimension.width / 2,
                screenDimension.width / HEIGHT_DIVIDER
            )
            val endDimension = randomLocationGenerator.randomLocation(dimensionToPick)
            val curvedDownAnimation = AnimationTransformer.Curve(
                startDimension,
                endDimension,
                controlPoints,
                AnimationInterpolator.Linear
            )
            val rotateAnimation = AnimationTransformer.Rotate(
                Rotation(),
                Rotation(ROTATION)
            )
            val curve = AnimationTransformer.Merge(listOf(curvedDownAnimation, rotateAnimation))
            return AnimationData.Base(
                AnimationUpdater.Time(TIME),
                curve
            )
        }
    }
}

/*
 * Builds the animation data for an emitted energy symbol. The symbol first holds still, then rises
 * along one of three fixed Bezier-style curves, picked at random, with an overshoot interpolator.
 * The two steps together last TOTAL_TIME, which EmitEnergyInitializer reuses for its delay.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.NormalGameObjectGenerator
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationInterpolator
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.random.Random

class EmitEnergyAnimation private constructor() {

    companion object {

        const val TOTAL_TIME = 2000L
        /**
         * 2000 / 4 = 500 ms of pause, which leaves 1500 ms for the rise, so the chain sums to
         * exactly TOTAL_TIME.
         */
        private const val TIME_TO_PAUSE = TOTAL_TIME / 4
        private const val TIME_TO_RISE = TOTAL_TIME - TIME_TO_PAUSE
        /**
         * Must equal the number of branches in the when below. Raising it without adding a curve
         * would hit the error branch.
         */
        private const val NUMBER_OF_CURVES = 3

        /**
         * Control points handed unchanged to the Curve transformer. CURVE3 has three points, and
         * the other two curves have two each.
         */
        private val CURVE1 = listOf(Point(0.278, 0.445), Point(0.729, -0.229))
        private val CURVE2 = listOf(Point(0.364, -0.194), Point(0.592, 0.348))
        private val CURVE3 = listOf(Point(0.354, -0.5), Point(0.616, 0.342), Point(0.815, -0.426))

        /**
         * The random source defaults to the shared generator. Passing a seeded Random makes the
         * curve choice repeatable.
         */
        fun spawn(
            startDim: Dimension,
            endDim: Dimension,
            random: Random = NormalGameObjectGenerator.RANDOM
        ): AnimationData {
            // nextInt(3) yields 0, 1 or 2, so the else branch cannot be reached while
            // NUMBER_OF_CURVES is 3.
            val curve = random.nextInt(NUMBER_OF_CURVES).let { index ->
                when (index) {
                    0 -> CURVE1
                    1 -> CURVE2
                    2 -> CURVE3
                    else -> error("Max curves ${NUMBER_OF_CURVES - 1}")
                }
            }
            // A 500 ms step with no transform that runs before the rise in the chain.
            val pause = AnimationData.Base(
                AnimationUpdater.Time(
                    TIME_TO_PAUSE
                ),
                AnimationTransformer.Null
            )

            val animationData = AnimationData.Base(
                updater = AnimationUpdater.Time(TIME_TO_RISE),
                transformer = AnimationTransformer.Curve(
                    startDimension = startDim,
                    endDimension = endDim,
                    controlPoints = curve,
                    interpolator = AnimationInterpolator.Overshoot(tension = 0.75F)
                )
            )
            // The chain runs the pause first, then the curved rise.
            return AnimationData.Chain(listOf(pause, animationData))
        }
    }
}

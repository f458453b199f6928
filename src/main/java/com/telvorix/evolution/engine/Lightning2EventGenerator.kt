/*
 * Same construction as Lightning1EventGenerator, but with the Lightning2 animation, the window
 * 6.51 to 6.76, and a longer list of ten values.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import kotlin.random.Random

class Lightning2EventGenerator private constructor() {
    companion object {
        private const val INTERVAL_MULTIPLIER = 3
        operator fun invoke(
            gameObject: GameObject,
            random: Random
        ): EventGenerator {
            gameObject.toString()
            random.toString()
            val intervals = longArrayOf(
                225L,
                100L,
                150L,
                600L,
                300L,
                1000L,
                150L,
                100L,
                225L,
                300L
            )
            // 225+100+150+600+300+1000+150+100+225+300 = 3150, and 3 × 3150 = 9450 is passed as
            // the interval. That is nearly twice Lightning1's 5025.
            val bias = INTERVAL_MULTIPLIER * intervals.sum()
            // gameObject and random are forwarded unchanged, so the returned generator uses the
            // caller's Random.
            return LightningEventGenerator(
                gameObject = gameObject,
                random = random,
                lightningData = LightningData(
                    start = 6.51f,
                    end = 6.76f,
                    interval = bias,
                    animationType = AnimationType.Lightning2
                )
            )
        }
    }
}

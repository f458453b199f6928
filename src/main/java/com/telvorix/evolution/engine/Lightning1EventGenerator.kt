/*
 * Creates a LightningEventGenerator for the given object using the Lightning1 animation, the
 * window 6.32 to 6.53, and an interval derived from a fixed list.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import kotlin.random.Random

class Lightning1EventGenerator private constructor() {
    companion object {
        private const val INTERVAL_MULTIPLIER = 3
        operator fun invoke(
            gameObject: GameObject,
            random: Random
        ): EventGenerator {
            val intervals = longArrayOf(
                300L,
                600L,
                150L,
                100L,
                225L,
                300L
            )
            // 300+600+150+100+225+300 = 1675, and 3 × 1675 = 5025. LongArray.sum() returns a Long,
            // so the product is a Long.
            val bias = INTERVAL_MULTIPLIER * intervals.sum()
            return LightningEventGenerator(
                gameObject = gameObject,
                random = random,
                lightningData = LightningData(
                    start = 6.32f,
                    end = 6.53f,
                    interval = bias,
                    animationType = AnimationType.Lightning1
                )
            )
        }
    }
}

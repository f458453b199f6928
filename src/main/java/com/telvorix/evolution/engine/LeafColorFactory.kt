/*
 * Supplies leaf colors by picking one of ten fixed HSV entries at random, using the caller's
 * Random. One shared instance is used throughout.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.HSV
import kotlin.random.Random

private val colorList = listOf(
    HSV(23.0f, 0.84f, 0.72f),
    HSV(32.0f, 0.76f, 0.78f),
    HSV(42.0f, 0.85f, 0.76f),
    HSV(58.0f, 0.46f, 0.6f),
    HSV(43.0f, 0.6f, 0.73f),
    HSV(30.0f, 0.77f, 0.69f),
    HSV(35.0f, 0.69f, 0.71f),
    HSV(14.0f, 0.71f, 0.67f),
    HSV(48.0f, 0.75f, 0.72f),
    HSV(52.0f, 0.8f, 0.64f),
)

class LeafColorFactory private constructor() : RandomColorFactory {
    override fun produceRandomColor(random: Random): HSV {
        // nextInt(colorList.size) yields 0 to 9, so the index is always in range. Each entry is
        // equally likely.
        val index = random.nextInt(colorList.size)
        return colorList[index]
    }

    companion object {
        val singleton = LeafColorFactory()

        /**
         * Calling LeafColorFactory() returns the same singleton each time, because the constructor
         * is private.
         */
        operator fun invoke() = singleton
    }
}

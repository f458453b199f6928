package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.HSV
import kotlin.random.Random

/**
 * A fun interface, so a lambda from Random to HSV can implement it.
 */
fun interface RandomColorFactory {
    /**
     * Produces a random color using the given [random] source.
     */
    fun produceRandomColor(random: Random): HSV
}

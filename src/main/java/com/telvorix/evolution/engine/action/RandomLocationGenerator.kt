/*
 * Chooses a random point inside the central band of a home dimension and returns it as a
 * zero-sized BaseDimension in absolute coordinates.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.NormalGameObjectGenerator
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import kotlin.math.roundToInt
import kotlin.random.Random

class RandomLocationGenerator(
    private val random: Random = NormalGameObjectGenerator.RANDOM,
    private val percentageOfArea: Float = .82f
) {
    /**
     * With a width of 100 and the default .82, the bounds are 18 and 82, so x falls in 18..81
     * before the home's left offset is added.
     */
    fun randomLocation(homeDim: Dimension): BaseDimension {
        val xHigh = (homeDim.width * percentageOfArea).roundToInt()
        val xLow = (homeDim.width * (1f - percentageOfArea)).roundToInt()
        val yHigh = (homeDim.height * percentageOfArea).roundToInt()
        val yLow = (homeDim.height * (1f - percentageOfArea)).roundToInt()
        val xRest = xHigh - xLow
        // nextInt needs a positive bound, so an empty or inverted band falls back to the low edge.
        val x = if (xRest > 0) {
            xLow + random.nextInt(xRest)
        } else {
            xLow
        }
        val yRest = yHigh - yLow
        val y = if (yRest > 0) {
            yLow + random.nextInt(yRest)
        } else {
            yLow
        }
        return BaseDimension(x + homeDim.left, y + homeDim.top, 0, 0)
    }
}

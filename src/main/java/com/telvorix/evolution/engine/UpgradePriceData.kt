/*
 * Holds an upgrade's pricing inputs; the level cap defaults to 100 and the step to 1.0.
 */
package com.telvorix.evolution.engine

data class UpgradePriceData (
    val baseCost: Energy,
    val multiple: Double,
    val maxLevel: Int = MAX_LEVEL,
    val levelStep: Double = LEVEL_STEP
) {
    companion object {
        private const val MAX_LEVEL = 100
        private const val LEVEL_STEP = 1.0
    }
}

/*
 * Bundles a creature's movement timing bounds and the relative weights for moving versus
 * squishing.
 */
package com.telvorix.evolution.engine.action

data class CreatureMovementData(
    val minTimeToMove: Long = MIN_TIME_UNTIL_MOVEMENT,
    val maxTimeToMove: Long = MAX_TIME_UNTIL_MOVEMENT,
    val moveWeight: Int = MOVE_WEIGHT,
    val squishWeight: Int = SQUISH_WEIGHT,
) {
    /**
     * With the defaults, the wait before acting falls between 2333 and 5000, and squishing is
     * weighted 3 to moving's 1.
     */
    companion object {
        private const val MAX_TIME_UNTIL_MOVEMENT = 5000L
        private const val MIN_TIME_UNTIL_MOVEMENT = 2333L
        private const val MOVE_WEIGHT = 1
        private const val SQUISH_WEIGHT = 3
    }
}

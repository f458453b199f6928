package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObjectTag

class SpeedAdjustmentCalculator {
    /**
     * Returns the inverse of the speed tag's value, or 1.0 for any other tag.
     */
    fun getSpeed(speed: GameObjectTag): Double {
        // Speed 2.0 gives 0.5. Speed 0 gives Infinity, because double division does not throw.
        return (speed as? GameObjectTag.Speed)?.speed?.let {
            1.0/it
        } ?: 1.0
    }

    companion object {
        /**
         * Speed steps up by INCREMENT from MIN_SPEED toward MAX_SPEED.
         */
        const val TIME_PER_DECREMENT = 100L
        const val DECREMENT = 0.005
        const val INCREMENT = 0.2
        const val MAX_SPEED = 4.0
        const val MIN_SPEED = 1.0
    }
}

package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Matches magnets whose timePerEvent equals the given interval exactly.
 */
data class MagnetIntervalMatcher(private val interval: Long) : TypedMatcher<GameObjectModel.Fixed.Magnet> {
    companion object{
        /**
         * -1 works as a wildcard: with it, every magnet matches whatever its interval.
         */
        private const val IGNORE_TIME = -1L
    }
    override fun matches(model: GameObjectModel.Fixed.Magnet): Boolean {
        return interval == IGNORE_TIME || model.interval.timePerEvent == interval
    }

}

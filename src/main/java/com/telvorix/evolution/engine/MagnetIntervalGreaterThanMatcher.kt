/*
 * Matches magnets whose trigger timePerEvent is strictly greater than the given value, so an equal
 * interval does not match.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class MagnetIntervalGreaterThanMatcher(private val internal: Long) :TypedMatcher<GameObjectModel.Fixed.Magnet> {
    override fun matches(model: GameObjectModel.Fixed.Magnet) = model.interval.timePerEvent > internal
}

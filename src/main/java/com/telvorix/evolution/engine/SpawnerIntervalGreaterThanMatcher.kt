/*
 * Matches spawners whose interval is strictly greater than a threshold.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel

data class SpawnerIntervalGreaterThanMatcher(
    private val interval: Long,
) : TypedMatcher<SpawnerGameObjectModel> {

    override fun matches(model: SpawnerGameObjectModel): Boolean {
        // The comparison is strict: with a threshold of 5, an interval of 6 matches but 5 does
        // not.
        return model.interval > interval
    }
}

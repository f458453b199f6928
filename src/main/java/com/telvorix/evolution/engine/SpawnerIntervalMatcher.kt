/*
 * Matches spawners by exact interval, with -1 accepting every spawner.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel

data class SpawnerIntervalMatcher(
    private val spawnTime: Long
) : TypedMatcher<SpawnerGameObjectModel> {

    override fun matches(model: SpawnerGameObjectModel): Boolean {
        // -1 short-circuits the check, so the model's interval is ignored. Any other value needs
        // strict equality.
        return spawnTime == -1L || model.interval == spawnTime
    }

}

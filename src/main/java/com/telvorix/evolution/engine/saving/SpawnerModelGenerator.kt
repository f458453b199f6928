/*
 * Rebuilds a spawner game object model from saved json, restoring what it spawns and its interval.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel

class SpawnerModelGenerator: GameObjectModelGenerator {
    override fun generateModel(jsonHolder: TypedJsonHolder<GameObjectModel.Type>): GameObjectModel {
        val save = GameStateSaver.adapter<SpawnerSave>().fromJson(
            jsonHolder.json
        )

        // On a null parse each field falls back on its own: Bacteria for the spawned model, 8000
        // for the interval.
        return SpawnerGameObjectModel(
            save?.gameObjectModel ?: Creature.Bacteria,
            save?.interval ?: 8000L
        )
    }
}

/*
 * Rebuilds an InstantSpawnerModel from stored JSON by parsing an InstantSpawnerSave with the
 * shared adapter. When the parse yields null, it substitutes a placeholder PowerUp built from
 * empty and zero arguments.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.action.InstantSpawnerModel
import com.telvorix.evolution.engine.action.PowerUp
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class InstantSpawnerModelGenerator : GameObjectModelGenerator {
    override fun generateModel(jsonHolder: TypedJsonHolder<GameObjectModel.Type>): GameObjectModel {
        val save = GameStateSaver.adapter(InstantSpawnerSave::class.java)
            .fromJson(jsonHolder.json)
        return InstantSpawnerModel(
            powerUp = save?.powerUp ?: PowerUp("", 0.0, 0)
        )
    }
}

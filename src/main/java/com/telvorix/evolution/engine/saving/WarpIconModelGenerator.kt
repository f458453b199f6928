/*
 * Rebuilds a warp icon game object model from saved json, restoring whether it is active.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.WarpIconGameObjectModel

class WarpIconModelGenerator: GameObjectModelGenerator {
    override fun generateModel(jsonHolder: TypedJsonHolder<GameObjectModel.Type>): GameObjectModel {
        val warp = GameStateSaver.adapter<WarpIconSave>().fromJson(
            jsonHolder.json
        )

        // A null parse yields an active icon.
        return WarpIconGameObjectModel(warp?.active ?: true)
    }
}

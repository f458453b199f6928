/*
 * Rebuilds a power-up game object model from saved json holding a PowerUpObjectModelSave.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.PowerUpGameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class UpgradeModelGenerator: GameObjectModelGenerator {
    override fun generateModel(jsonHolder: TypedJsonHolder<GameObjectModel.Type>): GameObjectModel {
        val save = GameStateSaver.adapter<PowerUpObjectModelSave>().fromJson(
            jsonHolder.json
        )
        // There is no default here: a null parse result throws NullPointerException through the
        // non-null assertion.
        return PowerUpGameObjectModel(save!!.powerUp)
    }
}

/*
 * Rebuilds a reward game object model from saved json.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.Reward
import com.telvorix.evolution.engine.RewardGameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class RewardModelGenerator: GameObjectModelGenerator {
    override fun generateModel(jsonHolder: TypedJsonHolder<GameObjectModel.Type>): GameObjectModel {
        val save = GameStateSaver.adapter<RewardGameObjectModelSave>().fromJson(
            jsonHolder.json
        )

        // When the json parses to null, a default-constructed Reward is used instead of failing.
        return RewardGameObjectModel(save?.reward ?: Reward())
    }
}

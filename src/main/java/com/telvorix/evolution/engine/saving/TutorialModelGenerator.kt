/*
 * Rebuilds a tutorial game object model from saved json, restoring its stage.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel

class TutorialModelGenerator: GameObjectModelGenerator {
    override fun generateModel(jsonHolder: TypedJsonHolder<GameObjectModel.Type>): GameObjectModel {
        val save = GameStateSaver.adapter<TutorialSave>().fromJson(
            jsonHolder.json
        )

        // A null parse restarts the tutorial at stage 1 rather than failing.
        return TutorialGameObjectModel(save?.stage ?: 1)
    }
}

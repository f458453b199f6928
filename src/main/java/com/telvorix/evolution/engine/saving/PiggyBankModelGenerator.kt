/*
 * Rebuilds a piggy bank game object model from its saved json, using a max bank time of zero when
 * parsing yields null.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class PiggyBankModelGenerator: GameObjectModelGenerator {
    override fun generateModel(jsonHolder: TypedJsonHolder<GameObjectModel.Type>): GameObjectModel {
        val save = GameStateSaver.adapter<PiggyBankSave>().fromJson(
            jsonHolder.json
        )

        return GameObjectModel.Invisible.PiggyBank(save?.maxBankTime ?: 0L)
    }
}

/*
 * Rebuilds the warp timer model from saved json, restoring its trigger, draw flag and time
 * multiple.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import kotlin.math.max

class WarpTimerModelGenerator: GameObjectModelGenerator {
    override fun generateModel(jsonHolder: TypedJsonHolder<GameObjectModel.Type>): GameObjectModel {
        val save = GameStateSaver.adapter<WarpTimerSave>().fromJson(
            jsonHolder.json
        )

        // A null parse gives defaults; the multiple is floored at 1.0, so a saved 0.5 loads as
        // 1.0.
        return GameObjectModel.Fixed.FixedText.WarpTimer(
            timedTrigger = save?.timedTrigger ?: TimedTrigger(1200000L),
            draw = save?.draw ?: true,
            timeMultiple = max(1.0, save?.timeMultiple ?: 5.0)
        )

    }
}

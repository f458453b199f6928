/*
 * Rebuilds a gold upgrade timer model from saved JSON by parsing it as GoldPowerUpSave, and fills
 * in defaults when the parse yields nothing.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import java.io.IOException

class GoldPowerUpModelGenerator : GameObjectModelGenerator {
    @Throws(IOException::class)
    override fun generateModel(jsonHolder: TypedJsonHolder<GameObjectModel.Type>): GameObjectModel {
        val modelSaver = GameStateSaver.adapter(GoldPowerUpSave::class.java)
            .fromJson(jsonHolder.json)
        // A null parse result falls back to a new trigger with baseValue 900,000 (15 * 60,000).
        val timedTrigger = modelSaver?.timedTrigger ?: TimedTrigger(baseValue = 15 * 60_000L)
        val draw = modelSaver?.draw ?: true
        return GameObjectModel.Fixed.Text.GoldUpgradeTimer(
            timedTrigger = timedTrigger,
            draw = draw
        )
    }
}

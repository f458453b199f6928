/*
 * Rebuilds a Magnet model from stored JSON, using the shared Moshi setup to read a MagnetSave.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Background
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class MagnetModelGenerator : GameObjectModelGenerator {
    override fun generateModel(jsonHolder: TypedJsonHolder<GameObjectModel.Type>): GameObjectModel {
        // The defaults (interval 500, active, Era1 home) apply only when fromJson returns null, as
        // for a JSON null; malformed text throws instead.
        val save = GameStateSaver.adapter(MagnetSave::class.java).fromJson(jsonHolder.json)
        return GameObjectModel.Fixed.Magnet(
            interval = save?.interval ?: TimedTrigger(500),
            active = save?.active ?: true,
            home = save?.home ?: Background.Era1
        )
    }
}

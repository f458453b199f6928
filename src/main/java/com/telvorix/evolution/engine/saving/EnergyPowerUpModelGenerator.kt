/*
 * Rebuilds an EnergyPowerUpTimer from saved JSON that is parsed into an EnergyPowerUpSave, with a
 * default for each argument when parsing yields null.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.EnergyPowerUpTimer
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import kotlin.math.max

class EnergyPowerUpModelGenerator : GameObjectModelGenerator{
    override fun generateModel(jsonHolder: TypedJsonHolder<GameObjectModel.Type>): GameObjectModel {
        val energyPowerUp = GameStateSaver.adapter(EnergyPowerUpSave::class.java).fromJson(jsonHolder.json)
        return EnergyPowerUpTimer(
            energyPowerUp?.timedTrigger ?: TimedTrigger(15*60*1000),
            max(2, energyPowerUp?.multiplier ?: 1),
            energyPowerUp?.draw ?: true
        )
    }
}

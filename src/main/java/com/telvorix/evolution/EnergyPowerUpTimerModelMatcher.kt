/*
 * Matches a model only when it is an EnergyPowerUpTimer with exactly the given multiplier, so
 * timers with other multipliers are ignored.
 */
package com.telvorix.evolution

import com.telvorix.evolution.engine.gameobject.EnergyPowerUpTimer
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher

data class EnergyPowerUpTimerModelMatcher(private val multiplier: Int) : GameObjectModelMatcher {
    override fun matches(model: GameObjectModel) =
        (model is EnergyPowerUpTimer && model.multiplier == multiplier)
}

/*
 * Chooses the action generator for a fixed model. Energy text gets a CurrencyCalculator. Certain
 * fixed texts get timed actions that remove their object. Every other model gets
 * NullActionGenerator.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.EnergyPowerUpTimer
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.NewEraText
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class FixedActionGeneratorFactory(){

    /**
     * Warp and energy power-up timers use the model's own trigger and also remove their power-up.
     * NewEraText only removes itself, on a fixed 12,000 trigger.
     */
    private fun getFixedTextActionGenerator(model: GameObjectModel, gameObject: GameObject): ActionGenerator{
        return when (model){
            is GameObjectModel.Fixed.FixedText.WarpTimer -> TimedActionGenerator(listOf(
                GameAction.RemoveObject(gameObject),
                GameAction.RemoveWarpPowerup(model)),
                model.timedTrigger)
            is NewEraText -> TimedActionGenerator(listOf(GameAction.RemoveObject(gameObject)),
                TimedTrigger(12_000L))
            is EnergyPowerUpTimer -> TimedActionGenerator(listOf(
                GameAction.RemoveObject(gameObject),
                GameAction.RemoveEnergyPowerUp(model.multiplier)),
                model.timedTrigger)
            else -> NullActionGenerator()
        }
    }
    fun getFixedActionGenerator(model: GameObjectModel.Fixed, gameObject: GameObject): ActionGenerator{
        // Branches are tested in order, so EnergyText is checked before the general FixedText
        // case.
        return when (model) {
            is GameObjectModel.Fixed.CompoundText.EnergyText -> CurrencyCalculator()
            is GameObjectModel.Fixed.FixedText -> getFixedTextActionGenerator(model, gameObject)
            else -> NullActionGenerator()
        }
    }
}

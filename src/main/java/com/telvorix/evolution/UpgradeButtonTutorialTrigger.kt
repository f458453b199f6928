/*
 * Fires whenever any game object's model is the fixed upgrades button, and returns DoNothing
 * otherwise.
 */
package com.telvorix.evolution

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

class UpgradeButtonTutorialTrigger private constructor() : Trigger<TriggerResult> {

    companion object {
        private val singleton = UpgradeButtonTutorialTrigger()
        /**
         * Calling UpgradeButtonTutorialTrigger() goes through this operator, so every caller gets
         * the same instance, which works because the trigger holds no state.
         */
        operator fun invoke() = singleton
    }

    private fun hasUpgradeButton(gameState: GameState) = gameState.gameObjects.any {
        it.model == GameObjectModel.Fixed.UpgradesButton
    }


    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        return if (hasUpgradeButton(gameState)) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}

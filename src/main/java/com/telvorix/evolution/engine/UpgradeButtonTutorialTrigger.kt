/*
 * Fires when an upgrades button is among the game objects and returns DoNothing otherwise. One
 * shared instance serves all callers because the check reads only the passed state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

class UpgradeButtonTutorialTrigger private constructor() : Trigger<TriggerResult> {
    companion object {
        private val singleton = UpgradeButtonTutorialTrigger()

        operator fun invoke() = singleton
    }

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult = if (
        gameState.hasUpgradeButton()
    ) {
        TriggerResult.DoSomething
    } else {
        TriggerResult.DoNothing
    }

    /**
     * Matches on the model alone, so any object with the UpgradesButton model counts.
     */
    private fun GameState.hasUpgradeButton() = gameObjects.any {
        it.model == GameObjectModel.Fixed.UpgradesButton
    }
}

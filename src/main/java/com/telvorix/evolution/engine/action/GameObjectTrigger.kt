/*
 * Fires whenever at least one object in the game state satisfies the matcher; with no objects or
 * no match it reports DoNothing.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.time.GameTime

data class GameObjectTrigger(private val gameObjectMatcher: GameObjectMatcher) :
    Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        return if (gameState.gameObjects.any(gameObjectMatcher::matches)) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }

    /**
     * Holds no state between checks, so there is nothing to reset.
     */
    override fun reset() {
        // nothing
    }
}

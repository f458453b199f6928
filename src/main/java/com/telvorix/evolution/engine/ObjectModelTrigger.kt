/*
 * Reports whether any object on the board has a model the matcher accepts, giving DoSomething on
 * the first match and DoNothing otherwise.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher
import com.telvorix.evolution.engine.time.GameTime

/**
 * [ObjectModelTrigger] provides a [TriggerResult.DoSomething] if a matching object exists on the board.
 */
data class ObjectModelTrigger internal constructor(private val modelMatcher: GameObjectModelMatcher): Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        // Scanning stops at the first match, and an empty board yields DoNothing.
        for (gameObject in gameState.gameObjects) {
            if (modelMatcher.matches(gameObject.model)) {
                return TriggerResult.DoSomething
            }
        }
        return TriggerResult.DoNothing
    }
}

/*
 * Fires once the number of game objects whose model matches reaches the threshold.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher
import com.telvorix.evolution.engine.time.GameTime

internal data class ModelCountTrigger(
    private val gameObjectModelMatcher: GameObjectModelMatcher,
    private val count: Int
) : Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val objectCount = gameState.gameObjects.count { gameObjectModelMatcher.matches(it.model) }
        // The check is inclusive. With count 3, exactly three matches already give DoSomething,
        // and a count of 0 or less fires even when there are no objects.
        return if (objectCount >= count) TriggerResult.DoSomething
        else TriggerResult.DoNothing
    }

}

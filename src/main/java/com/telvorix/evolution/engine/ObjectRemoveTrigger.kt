/*
 * Fires once the watched object is missing from the game state's objects, and stays quiet while it
 * is still present.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime

internal data class ObjectRemoveTrigger(private val objectToWatch: GameObject) : Trigger<TriggerResult> {

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        // Presence is checked with contains, so the result depends on the object's equality.
        return if (gameState.gameObjects.contains(objectToWatch)) TriggerResult.DoNothing else TriggerResult.DoSomething
    }
}

/*
 * Trigger that fires while at least one object in the game state has a model the matcher accepts.
 * It rescans the whole object list on every call and keeps no state between calls.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher
import com.telvorix.evolution.engine.time.GameTime

data class ModelTrigger(
    private val modelMatcher: GameObjectModelMatcher
): Trigger<TriggerResult> {

    /**
     * With no objects, or no match, the result is DoNothing.
     */
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult =
        gameState.gameObjects.any { gameObject ->
            modelMatcher.matches(gameObject.model)
        }.let { if (it) TriggerResult.DoSomething else TriggerResult.DoNothing }

    override fun reset() {
        // Nothing to do here
    }

    companion object {
        /**
         * Building from a plain model returns a ModelByIdTrigger keyed on the model's id, not a
         * ModelTrigger.
         */
        operator fun invoke(
            model: GameObjectModel
        ): Trigger<TriggerResult> = ModelByIdTrigger(model.id)
    }
}

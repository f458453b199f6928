/*
 * Reports DoSomething while the game state holds at least one object with the given model id.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.GameObjectModelId
import com.telvorix.evolution.engine.time.GameTime

internal data class ModelByIdTrigger(
    private val id: GameObjectModelId
) : Trigger<TriggerResult> {
    init {
        // Construction fails with IllegalArgumentException for the None and DataClass ids.
        require(id != GameObjectModelId.None && id != GameObjectModelId.DataClass)
    }

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val modelCount = gameState.getModelCount(id)
        // A count of zero, or any lower value, gives DoNothing.
        return if (modelCount > 0) TriggerResult.DoSomething else TriggerResult.DoNothing
    }


}

/*
 * Fires when any single model accepted by the matcher appears on at least minCount game objects.
 * Counts for different models are never summed.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher
import com.telvorix.evolution.engine.time.GameTime

data class GroupedModelCountTrigger(
    private val modelMatcher: GameObjectModelMatcher,
    private val minCount: Int
) : Trigger<TriggerResult> {

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val filteredObjects = gameState.gameObjects.filter { modelMatcher.matches(it.model) }
        val groupedModelCounts: Map<out Any, Int> = filteredObjects.groupingBy(GameObject::model).eachCount()
        // With minCount 3, matched models A, A, B, B give A=2 and B=2, so this returns DoNothing
        // even though four objects match. A minCount of 0 or less fires whenever anything matches.
        val modelCounts = groupedModelCounts.filter{ it.value >= minCount }
        return if (modelCounts.isNotEmpty())
            TriggerResult.DoSomething
        else
            TriggerResult.DoNothing
    }
}

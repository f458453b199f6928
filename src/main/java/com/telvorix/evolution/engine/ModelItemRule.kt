/*
 * Allows an item only while at least one game object's model matches the matcher.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher

internal data class ModelItemRule(
    private val modelMatcher: GameObjectModelMatcher
) : ItemRule {

    override fun isAllowed(gameState: GameState): ItemRuleResult {
        // any stops at the first match. With no game objects the rule denies.
        val any = gameState.gameObjects.any {
            modelMatcher.matches(it.model)
        }
        return if (any) ItemRuleResult.Allowed else ItemRuleResult.Denied
    }
}

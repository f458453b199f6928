/*
 * Allows a store item whenever at least one game object's model matches; the item itself is never
 * inspected.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher

data class AnyItemMatchedRule(private val matcher: GameObjectModelMatcher) :
    StoreItemRule {

    override fun isAllowed(storeItem: StoreItem, gameState: GameState): Boolean {
        return gameState.gameObjects.any { matcher.matches(it.model) }
    }
}

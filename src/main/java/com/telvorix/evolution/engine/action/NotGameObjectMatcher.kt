/*
 * Inverts the wrapped matcher, matching exactly the objects it rejects; wrapping one twice gives
 * back the original answer.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObject

data class NotGameObjectMatcher(
    private val gameObjectMatcher: GameObjectMatcher
): GameObjectMatcher {
    override fun matches(gameObject: GameObject): Boolean {
        return !gameObjectMatcher.matches(gameObject)
    }
}

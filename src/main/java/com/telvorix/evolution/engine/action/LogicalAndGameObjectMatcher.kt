/*
 * Matches a game object only when every inner matcher matches it, so an empty matcher list matches
 * any object.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObject

data class LogicalAndGameObjectMatcher(
    private val gameObjectMatchers: List<GameObjectMatcher>
) : GameObjectMatcher {
    override fun matches(gameObject: GameObject): Boolean = gameObjectMatchers.all { it.matches(gameObject) }
}

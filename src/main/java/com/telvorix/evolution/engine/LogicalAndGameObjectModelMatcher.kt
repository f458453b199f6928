/*
 * Matches a model only when every wrapped matcher accepts it; checking stops at the first
 * rejection, and an empty list matches any model.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher

data class LogicalAndGameObjectModelMatcher(
    private val matchers: List<GameObjectModelMatcher>
) : GameObjectModelMatcher {
    override fun matches(model: GameObjectModel): Boolean {
        return matchers.all { it.matches(model) }
    }
}

/*
 * Matcher that inverts another: a model matches exactly when the wrapped matcher rejects it.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher

data class NotGameObjectModelMatcher(private val modelMatcher: GameObjectModelMatcher) :
    GameObjectModelMatcher {
    override fun matches(model: GameObjectModel): Boolean = !modelMatcher.matches(model)
}

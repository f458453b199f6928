/*
 * Adapts a model-level matcher to the object-level GameObjectMatcher by testing only the object's
 * model, ignoring its position and other state.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher

data class GameObjectMatcherByModel(private val modelMatcher: GameObjectModelMatcher) :
    GameObjectMatcher {
    override fun matches(gameObject: GameObject): Boolean {
        return modelMatcher.matches(gameObject.model)
    }
}

package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher

/**
 * Provides a way to match game objects by class.
 */
data class DynamicGameObjectModelMatcher(
    val model: GameObjectModel,
) : GameObjectModelMatcher {
    /**
     * Matches the exact runtime class only. Subclasses do not match, and property values are
     * ignored.
     */
    override fun matches(model: GameObjectModel): Boolean {
        return model::class.java == this.model::class.java
    }
}

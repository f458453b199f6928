package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher
import com.telvorix.evolution.engine.gameobject.Parent

/**
 * Returns true if the model is a child of the passed in parent.
 */
data class DynamicGameObjectModelChildMatcher(
    val model: GameObjectModel,
    val parent: Parent
) : GameObjectModelMatcher {
    /**
     * Compares with ==, so model equality decides. Children are read on every call, and no
     * children means no match.
     */
    override fun matches(model: GameObjectModel): Boolean {
        return parent.linkedModels.children.any { it == model }
    }
}

/*
 * Implements GameObjectModelMatcher as a single-id predicate; because it is a data class, two
 * matchers built with equal ids are themselves equal.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelId
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher

/**
 * Matches models whose id equals the given [id]
 */
data class IdGameObjectModelMatcher(
    private val id: GameObjectModelId,
) : GameObjectModelMatcher {
    /**
     * Kotlin's == calls equals, so matching follows GameObjectModelId's own equality rather than
     * reference identity.
     */
    override fun matches(model: GameObjectModel): Boolean = id == model.id
}

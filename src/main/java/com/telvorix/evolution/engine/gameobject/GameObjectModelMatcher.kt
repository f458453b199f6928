/*
 * A single-method predicate that decides whether a given GameObjectModel qualifies.
 */
package com.telvorix.evolution.engine.gameobject

interface GameObjectModelMatcher {
    fun matches(model: GameObjectModel): Boolean
}

/*
 * Matches only the one game object it was built with, using == equality.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObject

data class StaticGameObjectMatcher(
    private val gameObject: GameObject
) : GameObjectMatcher {
    override fun matches(gameObject: GameObject): Boolean {
        return this.gameObject == gameObject
    }
}

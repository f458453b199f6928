/*
 * Single-method predicate over game objects; as a fun interface it accepts lambdas.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObject

fun interface GameObjectMatcher {
    fun matches(gameObject: GameObject): Boolean
}

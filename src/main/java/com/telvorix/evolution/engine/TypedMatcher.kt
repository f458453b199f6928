/*
 * Tests whether a model of type T meets a matcher-specific condition.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

interface TypedMatcher<T : GameObjectModel> {
    fun matches(model: T): Boolean
}

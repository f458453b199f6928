/*
 * Matches an object exactly when IsDoneAnimatingTrigger says it has not finished animating;
 * invoke() returns one shared instance.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.IsDoneAnimatingTrigger
import com.telvorix.evolution.engine.gameobject.GameObject

class IsMovingGameObjectMatcher private constructor() : GameObjectMatcher {
    override fun matches(gameObject: GameObject): Boolean =
        !IsDoneAnimatingTrigger.isDoneAnimating(gameObject)

    companion object {
        private val singleton = IsMovingGameObjectMatcher()
        operator fun invoke() = singleton
    }
}

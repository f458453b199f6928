/*
 * Matches any model that is a Creature, subclasses included, through one shared stateless instance
 * returned by invoke.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher

class CreatureObjectModelMatcher private constructor(): GameObjectModelMatcher {
    override fun matches(model: GameObjectModel): Boolean {
        return model is Creature
    }

    companion object {
        private val singleton = CreatureObjectModelMatcher()
        operator fun invoke() = singleton
    }
}

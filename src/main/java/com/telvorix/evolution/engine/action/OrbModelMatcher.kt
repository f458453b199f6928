/*
 * Matches a model only when it is a Creature.Orb whose contained model's home equals the home
 * given at construction. Any other model type fails.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher

data class OrbModelMatcher(private val home: GameObjectModel.Home) : GameObjectModelMatcher {
    override fun matches(model: GameObjectModel): Boolean = when (model) {
        is Creature.Orb -> model.modelInContainer.home == home
        else -> false
    }
}

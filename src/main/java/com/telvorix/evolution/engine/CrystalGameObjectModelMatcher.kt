/*
 * Matches only Box models whose contained model has this matcher's home; any other model type
 * fails the type check and returns false.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher

data class CrystalGameObjectModelMatcher(
    private val home: GameObjectModel.Home
) : GameObjectModelMatcher {
    override fun matches(
        model: GameObjectModel
    ): Boolean = model is GameObjectModel.Box &&
            model.modelInContainer.home == home
}

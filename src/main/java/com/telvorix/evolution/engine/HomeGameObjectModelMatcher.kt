/*
 * Accepts a game object model only when its home is == equal to the home given at construction.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher

data class HomeGameObjectModelMatcher(
    private val home: GameObjectModel.Home
) : GameObjectModelMatcher {
    override fun matches(model: GameObjectModel): Boolean {
        return model.home == home
    }
}

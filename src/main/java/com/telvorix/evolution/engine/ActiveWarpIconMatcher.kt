/*
 * Matches only warp icon models whose active flag is set, and hands out one shared instance
 * through the companion's invoke operator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher
import com.telvorix.evolution.engine.gameobject.WarpIconGameObjectModel

class ActiveWarpIconMatcher private constructor() : GameObjectModelMatcher {
    override fun matches(model: GameObjectModel): Boolean {
        return model is WarpIconGameObjectModel && model.active
    }
    companion object {
        private val singleton = ActiveWarpIconMatcher()

        /**
         * Every call returns the same matcher, since it holds no state.
         */
        operator fun invoke(): ActiveWarpIconMatcher = singleton
    }
}

/*
 * Matches a magnet model whose home equals the configured home, compared with structural equality.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class MagnetHomeMatcher(
    private val home: GameObjectModel.Home
) : TypedMatcher<GameObjectModel.Fixed.Magnet> {
    override fun matches(model: GameObjectModel.Fixed.Magnet): Boolean {
        return model.home == home
    }
}

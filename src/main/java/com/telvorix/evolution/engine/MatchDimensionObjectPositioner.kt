package com.telvorix.evolution.engine

import androidx.compose.runtime.Stable
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject

/**
 * Set the width and height of a game object to match a known dimension
 */
@Stable
data class MatchDimensionObjectPositioner(private val dimension: Dimension) : ObjectPositioner {
    /**
     * Overwrites the object's box with the fixed dimension's box; the game state is not consulted.
     */
    override fun setPosition(gameState: GameState, gameObject: MutableGameObject) {
        gameObject.dim.box = dimension.box
    }
}

/*
 * A shared store rule that blocks an item while a mission object is on the board.
 */
package com.telvorix.evolution.engine

import androidx.compose.runtime.Stable
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Always false if there is a mission in progress
 */
@Stable
class MaxOneMissionRule private constructor() : StoreItemRule {
    override fun isAllowed(storeItem: StoreItem, gameState: GameState): Boolean {
        // A single game object with an Artifact model is enough to block the item, and an empty
        // object list allows it.
        return gameState.gameObjects.none {
            it.model is GameObjectModel.Fixed.Artifact
        }
    }

    companion object {
        private val singleton = MaxOneMissionRule()
        operator fun invoke(): MaxOneMissionRule {
            return singleton
        }
    }
}

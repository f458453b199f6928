package com.telvorix.evolution.engine

import androidx.compose.runtime.Stable
import com.telvorix.evolution.engine.gameobject.MutableGameObject

/**
 * This is a special Object Positioner that applies each of a list of object positioners in order
 */
@Stable
data class MergeDimensionObjectPositioner(private val objectPositioners: List<ObjectPositioner>) :
    ObjectPositioner {
    /**
     * Positioners run in list order, so a later one overwrites what an earlier one set. An empty
     * list leaves the object unchanged.
     */
    override fun setPosition(gameState: GameState, gameObject: MutableGameObject) {
        objectPositioners.forEach {objectPositioner ->
            objectPositioner.setPosition(gameState,gameObject)
        }
    }
}

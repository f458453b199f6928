/*
 * Matches exactly one model by comparing each candidate with == (GameObjectModel's equals).
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelId
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher

data class StaticGameObjectModelMatcher(
    val model: GameObjectModel
) : GameObjectModelMatcher {
    /**
     * Construction fails with the shared IdNotSetException when the model's id is
     * GameObjectModelId.None.
     */
    init {
        if(model.id == GameObjectModelId.None) {
            throw IdNotSetException
        }
    }

    override fun matches(model: GameObjectModel): Boolean = this.model == model

    object IdNotSetException: UnsupportedOperationException(
        "Model must have key other than None"
    )
}

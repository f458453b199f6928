/*
 * Returns the very instance it was built with on every call, creating no new model.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class NormalObjectModelGenerator(
    private val objectModel: GameObjectModel
) : ObjectModelGenerator {
    override fun createModel(): GameObjectModel {
        return objectModel
    }
}

/*
 * Generator that ignores the JSON and hands back the model it was built with, the same instance on
 * every call.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class ModelGenerator(private val model: GameObjectModel) : GameObjectModelGenerator {
    override fun generateModel(jsonHolder: TypedJsonHolder<GameObjectModel.Type>): GameObjectModel {
        return model
    }
}

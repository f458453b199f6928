/*
 * Single-method interface that turns a type-tagged JSON holder into a game object model.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.GameObjectModel

fun interface GameObjectModelGenerator {
    fun generateModel(jsonHolder : TypedJsonHolder<GameObjectModel.Type>) : GameObjectModel
}

/*
 * Lookup of game objects: all of them, those of one GameObjectType, and the count for a model id,
 * which may be null.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModelId

interface GameObjectRegistry {
    fun getGameObjects(gameObjectType: GameObjectType): List<GameObject>
    fun getModelCount(id: GameObjectModelId?): Int
    val gameObjects: List<GameObject>
}

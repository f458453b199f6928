/*
 * Writable object registry whose list yields mutable objects, with adding, removing, sorting by
 * game state and lookup of the mutable counterpart of a GameObject.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableGameObject

interface MutableGameObjectRegistry: GameObjectRegistry {
    override val gameObjects: List<MutableGameObject>
    fun add(gameObject: MutableGameObject)
    fun addAll(gameObjects: List<MutableGameObject>)
    fun getMutableObject(gameObject: GameObject): MutableGameObject
    fun removeObject(selectedObject: GameObject)
    fun sortObjects(gameState: GameState)
}

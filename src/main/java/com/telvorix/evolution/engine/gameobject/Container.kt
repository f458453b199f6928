/*
 * Marks a type that exposes the game object model held inside it.
 */
package com.telvorix.evolution.engine.gameobject

interface Container {
    val modelInContainer: GameObjectModel
}

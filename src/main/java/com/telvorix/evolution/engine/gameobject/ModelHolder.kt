/*
 * Contract for types that expose one read-only GameObjectModel.
 */
package com.telvorix.evolution.engine.gameobject

interface ModelHolder {
    val model: GameObjectModel
}

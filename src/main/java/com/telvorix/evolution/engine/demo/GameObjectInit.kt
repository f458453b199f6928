/*
 * Pairs a game object model with its integer startup priority.
 */
package com.telvorix.evolution.engine.demo

import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class GameObjectInit(
    val gameObjectModel: GameObjectModel,
    val priority: Int
)

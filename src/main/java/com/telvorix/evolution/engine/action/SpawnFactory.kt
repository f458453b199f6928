/*
 * Maps a game object model to the model of its next creature level.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObjectModel

interface SpawnFactory {
    fun getNextCreatureLevel(model: GameObjectModel): GameObjectModel
}

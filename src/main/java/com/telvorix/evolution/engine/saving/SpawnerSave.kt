/*
 * Persisted form of a spawner: the model it spawns and its interval.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class SpawnerSave(val gameObjectModel: GameObjectModel, val interval: Long)

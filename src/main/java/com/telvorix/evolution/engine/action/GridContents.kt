package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Wraps the models currently inside a [GridSpace].
 */
data class GridContents(val models: List<GameObjectModel>)

/*
 * Pairs a game object model with whether it has been merged yet.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class MergeData(val model: GameObjectModel, val state: MergeState)

/*
 * Pairs a model to spawn with the pop bonus that goes with it.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.PopBonus

data class SpawnInstruction(
    val model: GameObjectModel,
    val popBonus: PopBonus
)

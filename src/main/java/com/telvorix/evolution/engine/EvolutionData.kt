/*
 * Bundles one evolution step: its creature, its price, a minMerge level threshold and its
 * background home.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class EvolutionData(
    val creature: Creature,
    val price: Currency,
    val minMerge: Int,
    val home: GameObjectModel.Home.Background
)

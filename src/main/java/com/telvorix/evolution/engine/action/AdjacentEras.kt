/*
 * Pairs the background of the era before with the one after.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObjectModel

data class AdjacentEras(val previousEra: GameObjectModel.Home.Background, val nextEra: GameObjectModel.Home.Background)

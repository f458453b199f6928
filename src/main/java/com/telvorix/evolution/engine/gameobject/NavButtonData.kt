/*
 * Holds a destination era, a world, and an animation era that defaults to the destination.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.World
import com.telvorix.evolution.engine.action.Era

data class NavButtonData(
    val destinationEra: Era,
    val worldButtonIsDisplayed: World,
    val animationEra: Era = destinationEra
)

/*
 * Each call builds a new world navigation button model at the WorldPreviousNavButton layout key.
 * Its NavButtonData has destinationEra set to Era.One, worldButtonIsDisplayed set to World.Two and
 * animationEra set to Era.None.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.NavButtonData

class WorldOneNavButton private constructor() {
    companion object {
        operator fun invoke(): GameObjectModel {
            return GameObjectModel.Fixed.NavigationButton.WorldButton(
                naveButtonData = NavButtonData(
                    destinationEra = Era.One,
                    worldButtonIsDisplayed = World.Two,
                    animationEra = Era.None
                ),
                layoutKey = LayoutKey.WorldPreviousNavButton
            )
        }
    }
}

/*
 * Builds the world navigation button shown for World.Three that leads to Era.Thirteen, with no
 * animation era, placed at the WorldNextNavButton layout key.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.NavButtonData

class WorldFourNextNavButton private constructor() {
    companion object {
        operator fun invoke(): GameObjectModel = GameObjectModel.Fixed.NavigationButton.WorldButton(
            naveButtonData = NavButtonData(
                destinationEra = Era.Thirteen,
                worldButtonIsDisplayed = World.Three,
                animationEra = Era.None
            ), layoutKey = LayoutKey.WorldNextNavButton
        )
    }
}

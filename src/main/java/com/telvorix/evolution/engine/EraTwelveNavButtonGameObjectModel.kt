/*
 * Builds the navigation button for Era.Twelve in World.Three. It uses the fourth-slot layout keys,
 * because World.Three covers Nine through Twelve and Twelve is the last of them.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey

class EraTwelveNavButtonGameObjectModel private constructor() {

    companion object {
        operator fun invoke(): GameObjectModel {
            return EraNavButtonGameObjectModel(
                Era.Twelve,
                World.Three,
                LayoutKey.EraFourthNavButton,
                LayoutKey.EraFourthNavButtonFront
            )
        }
    }
}

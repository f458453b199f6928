/*
 * Builds the navigation button for Era.Seven in World.Two. It uses the third-slot layout keys,
 * because Seven is the third era of Five through Eight.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey

class EraSevenNavButtonGameObjectModel private constructor() {

    companion object {
        operator fun invoke(): GameObjectModel {
            return EraNavButtonGameObjectModel(Era.Seven, World.Two, LayoutKey.EraThirdNavButton, LayoutKey.EraThirdNavButtonFront)
        }
    }
}

/*
 * Builds the navigation button for Era.Four in World.One. It uses the fourth-slot back and front
 * layout keys, because Four is the last of that world's eras.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey

class EraFourNavButtonGameObjectModel private constructor() {

    companion object {
        operator fun invoke(): GameObjectModel {
            return EraNavButtonGameObjectModel(Era.Four, World.One, LayoutKey.EraFourthNavButton, LayoutKey.EraFourthNavButtonFront)
        }
    }
}

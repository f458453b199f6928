/*
 * Builds the navigation button for Era.Thirteen in World.Four. It uses the first-slot layout keys,
 * because Thirteen is the first of Thirteen through Sixteen in that world.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey

class EraThirteenNavButtonGameObjectModel private constructor() {

    companion object {
        operator fun invoke(): GameObjectModel {
            return EraNavButtonGameObjectModel(
                Era.Thirteen,
                World.Four,
                LayoutKey.EraFirstNavButton,
                LayoutKey.EraFirstNavButtonFront
            )
        }
    }
}
